/*
 * Checks a base64 signature over a string with SHA1withRSA, using a fixed base64 X.509 RSA public
 * key. The one method, c, decodes and parses the key on every call. It then decodes the signature
 * and runs a Signature verifier over the data's bytes, logging each kind of failure under one tag.
 */
package l2;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * The app's purchase-signature check: verifies SHA1withRSA over the purchase data with the app's public key.
 * The key is not in this source tree, so none is set and every check answers false.
 */
public final class h_2 {
    /** The app's base64 X.509 RSA public key; not in the source tree. */
    private static final String PUBLIC_KEY = "";

    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    /**
     * Gives true only when the verifier accepts the decoded signature. Missing input, a signature
     * that is not valid base64, a rejected signature or a verifier exception all give false with a
     * warning. A key that cannot be decoded or parsed throws IOException instead, so callers must
     * handle both outcomes.
     */
    public final boolean c(String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(PUBLIC_KEY) || TextUtils.isEmpty(signature)) {
            Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }
        PublicKey key;
        try {
            key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide an RSA key factory, so its absence is rethrown
            // unchecked rather than reported as a failed check.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            // Base64.decode throws IllegalArgumentException on bad input, so a key that is not
            // base64 and one that is not a valid X.509 spec end in the same IOException.
            throw new IOException("Invalid key specification: " + e);
        }
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w("IABUtil/Security", "Base64 decoding failed.");
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            if (!verifier.verify(signatureBytes)) {
                Log.w("IABUtil/Security", "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            Log.w("IABUtil/Security", "Signature verification failed: " + e);
            return false;
        }
    }
}
