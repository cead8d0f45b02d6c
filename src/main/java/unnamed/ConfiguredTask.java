/*
 * Passes its six constructor arguments unchanged to TaskBase and adds no members of its own.
 */
package unnamed;

public final class ConfiguredTask extends TaskBase {
    public ConfiguredTask(DeclarationOwner containerDescriptor, VersionInfo metadataVersion, EntityCollection configuration, boolean containerSource, int sourceVersion, FieldSet fields) {
        super(containerDescriptor, metadataVersion, configuration, containerSource, sourceVersion, fields);
    }
}
