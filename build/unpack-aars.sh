#!/bin/bash
# Unpacks the AARs that the libs module copied to target/aars: their classes (and bundled jars) into
# target/classes, their res into target/aar-res/NAME (with aapt v1's unreadable <id name="x"/> tag
# rewritten), and each library's package into target/aar-packages.txt for aapt's --extra-packages.
set -e
t=$1
rm -rf "$t/aar-res" "$t/aar-x"; mkdir -p "$t/aar-res" "$t/classes"
: > "$t/aar-packages.txt"
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$t/aar-x/$n
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$t/aar-packages.txt"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$t/aar-res/$n"
    grep -rl '<id name=' "$t/aar-res/$n" --include=*.xml | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  fi
done
sort -u -o "$t/aar-packages.txt" "$t/aar-packages.txt"
