/*
 * Resolves an elliptic-curve name or dotted OID string into a JCE parameter spec by probing the
 * curve tables in a fixed order. The custom table is tried first, by name and then by OID, before
 * the standard tables. Names are looked up before OIDs. The NIST table is the only one consulted
 * by name alone and with an upper-cased key. The first table that answers wins, so a name present
 * in several tables resolves to the earliest one. A miss everywhere yields null rather than an
 * exception.
 */
package app.drawing;

import com.google.android.gms.common.api.j_2;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.anssi.ANSSINamedCurves;
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves;
import org.bouncycastle.asn1.nist.NISTNamedCurves;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves;
import org.bouncycastle.asn1.x9.X962NamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public final class NamedCurveFinder {
    // Tries each registered curve table by name, then by OID.
    public static ECParameterSpec lookup(String curveNameOrOid) {
        // Stays null until some table matches; every later step checks this before probing again.
        X9ECParameters curve = null;

        curve = CustomNamedCurves.getByName(curveNameOrOid);
        if (curve == null) {
            // The ASN1ObjectIdentifier constructor throws IllegalArgumentException for text that
            // is not a dotted OID, such as a plain curve name. Swallowing it lets the name lookups
            // that follow still run.
            try {
                ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier(curveNameOrOid);
                curve = CustomNamedCurves.getByOID(oid);
            } catch (IllegalArgumentException e) {
            }

            if (curve == null) {
                curve = X962NamedCurves.getByName(curveNameOrOid);
            }

            if (curve == null) {
                curve = SECNamedCurves.getByName(curveNameOrOid);
            }

            if (curve == null) {
                // Upper-cases ASCII only: each char from 'a' to 'z' drops by 32 ('a' - 'A'), so
                // "p-256" becomes "P-256" while '-' and digits stay as they are.
                char[] nameChars = curveNameOrOid.toCharArray();
                boolean hasLower = false;

                for (int i = 0; i != nameChars.length; i++) {
                    char c = nameChars[i];

                    if ('a' <= c && 'z' >= c) {
                        hasLower = true;
                        nameChars[i] = (char) (c - ('a' - 'A'));
                    }
                }

                // With no lowercase letters the original string is passed on unchanged, so no new
                // String is built.
                String nameUpper = curveNameOrOid;

                if (hasLower) {
                    nameUpper = new String(nameChars);
                }

                // This table is keyed by the upper-cased name, not by the lower-cased one.
                curve = NISTNamedCurves.getByName(nameUpper);
            }

            if (curve == null) {
                curve = TeleTrusTNamedCurves.getByName(curveNameOrOid);
            }

            if (curve == null) {
                curve = ANSSINamedCurves.getByName(curveNameOrOid);
            }

            if (curve == null) {
                curve = ECGOST3410NamedCurves.getByNameX9(curveNameOrOid);
            }

            // The input is parsed as an OID a second time for the standard tables. Any parse
            // failure leaves curve null, and the method then returns null.
            if (curve == null) {
                try {
                    ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier(curveNameOrOid);
                    curve = X962NamedCurves.getByOID(oid);
                    // NIST is not probed here, so a NIST curve given only by OID is found only if
                    // one of these tables also carries that OID.
                    if (curve == null) {
                        curve = SECNamedCurves.getByOID(oid);
                    }
                    if (curve == null) {
                        curve = TeleTrusTNamedCurves.getByOID(oid);
                    }
                    if (curve == null) {
                        curve = ANSSINamedCurves.getByOID(oid);
                    }
                    if (curve == null) {
                        curve = ECGOST3410NamedCurves.getByOIDX9(oid);
                    }
                } catch (IllegalArgumentException e) {
                }
            }
        }

        // Null here means neither any name nor any OID lookup matched.
        if (curve == null) {
            return null;
        } else {
            ECCurve params = curve.getCurve();
            // The base point is decoded and cached by the parameters on first use.
            ECPoint point = curve.getG();

            BigInteger n = curve.getN();
            // The spec gets the curve, the base point converted to affine form by normalize(), and
            // the order n. No cofactor is passed to this constructor.
            ECParameterSpec result = new ECParameterSpec(params, point.normalize(), n);
            return result;
        }
    }

    /**
     * Returns null whatever argument it is given.
     */
    public Object getFallbackCurve(j_2 suiteGroup) {
        return null;
    }
}
