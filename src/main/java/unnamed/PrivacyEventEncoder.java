/*
 * Encodes a ComplianceInfo by adding its privacyContext under the privacyContext key and the
 * constant EVENT_OVERRIDE under productIdOrigin.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyEventEncoder implements ej3 {
    public static final PrivacyEventEncoder INSTANCE = new PrivacyEventEncoder();
    public static final tc1 privacyContextKey = tc1.a("privacyContext");
    public static final tc1 productIdOriginKey = tc1.a("productIdOrigin");

    @Override
    public void a(Object value, Object dataEncoderContext) throws IOException {
        // value must be a ComplianceInfoValue and the context an EncodingContext, or the casts
        // throw ClassCastException.
        PrivacyContextInfo privacyContext = ((ComplianceInfoValue) ((ComplianceInfo) value)).privacyContext;
        EncodingContext ctx = (EncodingContext) dataEncoderContext;
        ctx.add(privacyContextKey, privacyContext);
        ctx.add(productIdOriginKey, ProductIdOriginType.EVENT_OVERRIDE);
    }
}
