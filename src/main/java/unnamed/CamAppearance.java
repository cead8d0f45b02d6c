/*
 * Computes one shared set of viewing-condition constants for a color appearance model from
 * ColorMath's white point, background luminance and XYZ-to-RGB matrix, and keeps them in final
 * fields.
 */
package unnamed;

public final class CamAppearance {
    public static final CamAppearance DEFAULT_VIEWING;
    public final float fl;
    public final float nc;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float ncb2;
    public final float n;
    public final float aw;
    public final float z;
    public final float[] rgbD;

    static {
        float[] whitePoint = ColorMath.whitePoint;
        // 63.66197723675813 is 200 / PI
        float adaptingLuminance = (float) (ColorMath.backgroundY() * 63.66197723675813 / 100.0);
        // Multiplying the white point by the matrix gives the white's response in each of the
        // three channels.
        float[][] matrix = ColorMath.xyzToRgb;
        float rW = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
        float gW = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
        float bW = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2];
        // Degree of adaptation, clamped to 0..1 below; 0.2777778 is 1/3.6, so an adapting
        // luminance of 0 gives 1 - 0.278 * exp(-42/92) ≈ 0.82.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        if (degree > 1.0) {
            degree = 1.0F;
        } else if (degree < 0.0) {
            degree = 0.0F;
        }
        // Each channel factor blends full adaptation, which scales the white response to 100, with
        // no adaptation, which leaves a factor of 1.
        float[] rgbD = {
                100.0F / rW * degree + 1.0F - degree,
                100.0F / gW * degree + 1.0F - degree,
                100.0F / bW * degree + 1.0F - degree};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // k4 * adaptingLuminance equals 0.2 * k^4 * (5 * adaptingLuminance), so fl is that term
        // plus 0.1 * (1 - k^4)^2 * cbrt(5 * adaptingLuminance).
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = ColorMath.backgroundY() / whitePoint[1];
        float z = (float) Math.sqrt(n) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(n, 0.2);
        float[] rgbAFactors = {
                (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42),
                (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        // Compresses each adapted white response with 400x / (x + 27.13), so every value stays
        // below 400.
        float[] rgbA = {
                rgbAFactors[0] * 400.0F / (rgbAFactors[0] + 27.13F),
                rgbAFactors[1] * 400.0F / (rgbAFactors[1] + 27.13F),
                rgbAFactors[2] * 400.0F / (rgbAFactors[2] + 27.13F)};
        float aw = (rgbA[0] * 2.0F + rgbA[1] + rgbA[2] * 0.05F) * nbb;

        // Built once during class initialization and shared; nbb fills two parameters, next to
        // literal 0.69 and 1.0 and fl raised to the 0.25 power.
        DEFAULT_VIEWING = new CamAppearance(n, aw, nbb, nbb, 0.69F, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public CamAppearance(float f, float rgbD2, float f3, float f4, float f5, float f6, float[] rgbD, float f7, float f8, float f9) {
        this.fl = f;
        this.nc = rgbD2;
        this.nbb = f3;
        this.ncb = f4;
        this.c = f5;
        this.ncb2 = f6;
        this.rgbD = rgbD;
        this.aw = f7;
        this.n = f8;
        this.z = f9;
    }
}
