/*
 * Wraps a Play services Status with a kind tag: 1 for the OK marker, 0 for the error marker, 2 for
 * the status alone; getStatus returns the status whatever the kind.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class StatusResult implements StatusResult2 {
	public final int kind;
	public final Status status;

	public StatusResult(OkMarker ignored, Status status) {
		this.kind = 1;
		this.status = status;
		Objects.requireNonNull(ignored);
        }

	@Override
	public final Status getStatus() {
		int kind = this.kind;
		return this.status;
	}

	public StatusResult(ErrMarker ignored, Status status) {
		this.kind = 0;
		this.status = status;
	}

	public StatusResult(Status status) {
		this.kind = 2;
		this.status = status;
	}
}
