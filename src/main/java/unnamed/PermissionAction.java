package unnamed;

import java.io.Serializable;

/**
 * What PermissionsCheckActivity does with one result: run the callback stored under key in
 * PermissionsChecker, the granted ones for kind 0, the denied ones otherwise.
 */
public final class PermissionAction implements Serializable {
    public final int kind;
    public final String key;

    public PermissionAction(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }
}
