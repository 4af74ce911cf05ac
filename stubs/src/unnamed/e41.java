// Stand-in for Compose's MeasureScope with its density.
package unnamed;

public class e41 implements o20 {
    public final float density;

    public e41(float density) {
        this.density = density;
    }

    @Override
    public int S(float dp) {
        return Math.round(dp * density);
    }
}
