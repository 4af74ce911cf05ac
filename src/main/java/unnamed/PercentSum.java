/*
 * Split mode value holding a percent sum, with value equality. Double.compare treats NaN as equal
 * to NaN and 0.0 as different from -0.0, and Double.hashCode agrees with both.
 */
package unnamed;

public final class PercentSum extends SplitMode {
    public final double sum;

    public PercentSum(double sum) {
        this.sum = sum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentSum)) {
            return false;
        }
        PercentSum percentSum = (PercentSum) obj;
        return Double.compare(this.sum, percentSum.sum) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.sum);
    }

    @Override
    public final String toString() {
        return "PercentSum(sum=" + this.sum + ")";
    }
}
