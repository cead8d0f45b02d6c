#!/bin/bash
# Links the app's manifest and res, over the libraries' res that the libs module unpacked, with
# Debian's aapt: R.java for the app and every library package, and the resource package (.ap_) that
# Robolectric loads through com/android/tools/test_config.properties.
set -e
root=$1 libs=$2 out=$3
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$out/test-classes/com/android/tools"
# the first -S wins a name both hold: media3-ui's player layouts go before exoplayer-ui's
args=(); for d in "$libs"/aar-res/media3-* "$libs"/aar-res/*; do [[ " ${args[*]} " == *" $d "* ]] || args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --non-constant-id -M "$root/src/main/AndroidManifest.xml" \
  $( [ -d "$root/src/main/res" ] && echo -S "$root/src/main/res") "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$out/resources.ap_" --extra-packages "$(grep -vx ru.quavotia.mult "$libs/aar-packages.txt" | paste -sd:)"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=ru.quavotia.mult\n' \
  "$out/resources.ap_" "$root/src/main/AndroidManifest.xml" > "$out/test-classes/com/android/tools/test_config.properties"
