/*
 * Two-phase target: update stages a new value and reports whether it changed, apply commits it,
 * and current returns the committed value.
 */
package video;

import videooptions.OptionsConfig;

/** Apply makes the updated target current. */
public final class CaptureRequestHolder {

    public final OptionsConfig config;
    public int target;
    public int appliedTarget;

    public Object current() {
        return this.appliedTarget;
    }

    public boolean update(int target) {
        // Staging the same target returns false, so callers can skip apply; for example, with 90
        // staged, update(90) returns false.
        if (this.target == target) {
            return false;
        }
        this.target = target;
        return true;
    }

    public void apply() {
        this.appliedTarget = this.target;
    }

    public CaptureRequestHolder(OptionsConfig config) {
        this.config = config;
    }
}
