/*
 * Packs up to four untyped arguments and a kind code into one deferred callback. When invoked, it
 * switches on the kind. Kind 0 runs an optional callback and then shows a popup below a view. Kind
 * 1 resolves a property reference from a JVM signature. Every other kind builds property
 * accessors, and these branches differ only in their result classes. Callers must supply arguments
 * of the types each case casts to, in the expected positions, or invoke throws ClassCastException.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.regex.Matcher;

import kotlin.Metadata;
import kotlin.text.MatcherMatchResult$groupValues$1;

public final class DeferredAction implements Function0 {

    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FunctionDelegateWrapper wrapper = (FunctionDelegateWrapper) first;
                // A null wrapper just skips the pre-show callback.
                if (wrapper != null) {
                    wrapper.delegate.invoke();
                }

                // The popup is shown only while it is not destroyed, even though the callback has
                // already run.
                if (!((BalloonPopup) second).destroyed) {
                    ((BalloonPopup) third).showAlignBottom((View) fourth);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                String signature = (String) first;
                ClassContainer container = (ClassContainer) second;
                BoundReference reference = (PropertyRef0) third;
                String name = (String) fourth;
                CompiledRegex localPropertyRegex = ClassContainer.LOCAL_PROPERTY_SIGNATURE;
                Matcher matcher = localPropertyRegex.pattern.matcher(signature);
                boolean matches = matcher.matches();
                PropertyCallable result = null;
                MatcherMatch match;
                if (!matches) {
                    match = null;
                } else {
                    match = new MatcherMatch(matcher, signature);
                }
                // A signature that matches the local-property pattern takes the local path; group
                // 1 is parsed as a decimal index, so a group of "3" asks the container for local
                // property 3.
                if (match != null) {
                    // Local property: its index is the first group of the signature
                    PropertyInfo property = container.getLocalProperty(Integer.parseInt(
                            (String) ((MatcherMatchResult$groupValues$1) match.getGroupValues()).get(1)));
                    // An unknown index leaves the result null, and invoke returns that null.
                    if (property != null) {
                        if (property.extensionReceiver != null) {
                            throw new ReflectionNotSupportedException(StringBuilders.appendAndBuild(
                                    new StringBuilder("Local property "), property.name,
                                    " is an extension, which is not yet supported"));
                        }
                        // The attribute at index 36 chooses between the mutable and the read-only
                        // resolved property.
                        result = PropertyAttributes.flag.isSet(property, PropertyAttributes.properties[36])
                                ? new ResolvedMutableProperty(container, signature, null, property, Defaults.EMPTY)
                                : new ResolvedProperty(container, signature, null, property, Defaults.EMPTY);
                    }
                } else {
                    if (container instanceof ReflectedClass) {
                        ReflectedClass reflectedClass = (ReflectedClass) container;
                        // Classes without Kotlin metadata are plain Java classes
                        if (reflectedClass.jClass.getAnnotation(Metadata.class) == null) {
                            // A static field of that name ends the call with a field-backed
                            // property bound to the reference's receiver; a non-static field falls
                            // through to the general lookup below.
                            try {
                                Field field = container.findField(reference.getName());
                                if (Modifier.isStatic(field.getModifiers())) {
                                    return new StaticFieldProperty(container, field, reference.getBoundReceiver(), Defaults.EMPTY);
                                }
                            } catch (Exception ex) {
                                // Any lookup failure is swallowed; only the enum-entries accessor
                                // signature gets a special result, and every other failure falls
                                // through.
                                if (signature.equals("getEntries()Lkotlin/enums/EnumEntries;")) {
                                    return new EnumEntriesProperty(reflectedClass);
                                }
                            }
                        }
                    }
                    // File classes resolve property metadata by name and signature; other
                    // containers keep only the name and signature.
                    if (container instanceof FileClass) {
                        PropertyInfo property = container.findProperty(name, signature);
                        result = new ResolvedProperty(container, signature, reference.getBoundReceiver(), property, Defaults.EMPTY);
                    } else {
                        result = new PlainProperty(container, name, signature, reference.getBoundReceiver());
                    }
                }
                return result;
            }
            case 2: {
                ClassContainer container = (ClassContainer) first;
                String name = (String) second;
                String signature = (String) third;
                BoundReference reference = (PropertyRef1) fourth;
                PropertyCallable result;
                // Mirrors the non-local path of kind 1 without the Java-field check, using the
                // accessor result classes.
                if (container instanceof FileClass) {
                    PropertyInfo property = container.findProperty(name, signature);
                    result = new ExtensionAccessor(container, signature, reference.getBoundReceiver(), property, Defaults.EMPTY);
                } else {
                    result = new PlainAccessor(container, name, signature, reference.getBoundReceiver());
                }
                return result;
            }
            default: {
                ClassContainer container = (ClassContainer) first;
                String name = (String) second;
                String signature = (String) third;
                BoundReference reference = (PropertyRef2) fourth;
                PropertyCallable result;
                // Same structure as kind 2, with the member result classes.
                if (container instanceof FileClass) {
                    PropertyInfo property = container.findProperty(name, signature);
                    result = new ExtensionMember(container, signature, reference.getBoundReceiver(), property, Defaults.EMPTY);
                } else {
                    result = new PlainMember(container, name, signature, reference.getBoundReceiver());
                }
                return result;
            }
        }
    }
}
