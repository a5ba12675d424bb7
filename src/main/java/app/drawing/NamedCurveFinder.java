package app.drawing;

import com.google.android.gms.common.api.j_2;

import java.math.BigInteger;

/**
 * Resolves a curve given either as a name or as a dotted OID string.
 */
public final class NamedCurveFinder {
    // Tries each registered curve table by name, then by OID.
    public static bf.a_2 lookup(String curveNameOrOid) {
        Ye.c_2 curve = null;

        // The first table that matches wins, so a name present in several tables resolves to the
        // earliest one.
        Ye.d_2 ecP = (Ye.d_2) Ze.a_2.a.get(jf.c_2.a(curveNameOrOid));
        if (ecP != null) {
            curve = ecP.b();
        }
        if (curve == null) {
            // IllegalArgumentException here only means the input is not a valid OID; the lookup
            // moves on by name.
            try {
                Se.e_2 oid = new Se.e_2(curveNameOrOid);
                ecP = (Ye.d_2) Ze.a_2.c.get(oid);
                if (ecP != null) {
                    curve = ecP.b();
                }
            } catch (IllegalArgumentException e) {
            }

            if (curve == null) {
                Se.e_2 curveOid = (Se.e_2) Ye.a_2.a.get(jf.c_2.a(curveNameOrOid));

                ecP = null;
                if (curveOid != null) {
                    ecP = (Ye.d_2) Ye.a_2.b.get(curveOid);
                }
                if (ecP != null) {
                    curve = ecP.b();
                }
            }

            if (curve == null) {
                Se.e_2 curveOid = (Se.e_2) We.a_2.a.get(jf.c_2.a(curveNameOrOid));

                ecP = null;
                if (curveOid != null) {
                    ecP = (Ye.d_2) We.a_2.b.get(curveOid);
                }
                if (ecP != null) {
                    curve = ecP.b();
                }
            }

            if (curve == null) {
                // Only ASCII a–z are upper-cased and other characters stay as they are, so "abc1"
                // becomes "ABC1".
                char[] nameChars = curveNameOrOid.toCharArray();
                boolean hasLower = false;

                for (int i = 0; i != nameChars.length; i++) {
                    char c = nameChars[i];

                    if ('a' <= c && 'z' >= c) {
                        hasLower = true;
                        nameChars[i] = (char) (c - ('a' - 'A'));
                    }
                }

                // When there is no lowercase letter, the original string is reused and no new one
                // is built.
                String nameUpper = curveNameOrOid;

                if (hasLower) {
                    nameUpper = new String(nameChars);
                }

                // This table is keyed by the upper-cased name, not by jf.c_2.a.
                Se.e_2 curveOid = (Se.e_2) Ve.a_2.a.get(nameUpper);

                ecP = null;
                if (curveOid != null) {
                    ecP = (Ye.d_2) We.a_2.b.get(curveOid);
                }
                if (ecP != null) {
                    curve = ecP.b();
                }
            }

            if (curve == null) {
                Se.e_2 curveOid = (Se.e_2) Xe.a_2.a.get(jf.c_2.a(curveNameOrOid));

                ecP = null;
                if (curveOid != null) {
                    ecP = (Ye.d_2) Xe.a_2.b.get(curveOid);
                }
                if (ecP != null) {
                    curve = ecP.b();
                }
            }

            if (curve == null) {
                Se.e_2 curveOid = (Se.e_2) Te.a_2.a.get(jf.c_2.a(curveNameOrOid));

                ecP = null;
                if (curveOid != null) {
                    ecP = (Ye.d_2) Te.a_2.b.get(curveOid);
                }
                if (ecP != null) {
                    curve = ecP.b();
                }
            }

            if (curve == null) {
                Se.e_2 curveOid = (Se.e_2) Ue.a_2.a.get(jf.c_2.a(curveNameOrOid));

                ecP = null;
                if (curveOid != null) {
                    ecP = (Ye.d_2) Ue.a_2.b.get(curveOid);
                }
                if (ecP != null) {
                    curve = ecP.b();
                }
            }

            // As a last try, the input is parsed as an OID and checked against each OID-keyed
            // table in turn.
            if (curve == null) {
                try {
                    Se.e_2 oid = new Se.e_2(curveNameOrOid);
                    ecP = (Ye.d_2) Ye.a_2.b.get(oid);
                    if (ecP != null) {
                        curve = ecP.b();
                    }
                    if (curve == null) {
                        ecP = (Ye.d_2) We.a_2.b.get(oid);
                        if (ecP != null) {
                            curve = ecP.b();
                        }
                    }
                    if (curve == null) {
                        ecP = (Ye.d_2) Xe.a_2.b.get(oid);
                        if (ecP != null) {
                            curve = ecP.b();
                        }
                    }
                    if (curve == null) {
                        ecP = (Ye.d_2) Te.a_2.b.get(oid);
                        if (ecP != null) {
                            curve = ecP.b();
                        }
                    }
                    if (curve == null) {
                        ecP = (Ye.d_2) Ue.a_2.b.get(oid);
                        if (ecP != null) {
                            curve = ecP.b();
                        }
                    }
                } catch (IllegalArgumentException e) {
                }
            }
        }

        // Returns null when no table knows the input.
        if (curve == null) {
            return null;
        } else {
            cf.b_2 params = curve.c;
            Ye.e_2 G = curve.d;
            cf.e_2 point;

            // Decodes and caches the base point on first use.
            synchronized (G) {
                if (G.d == null) {
                    G.d = G.c.d(G.b.b).i();
                }
                point = G.d;
            }

            // Each call builds a new result. Only the base point is shared and cached.
            BigInteger n = curve.f;
            bf.a_2 result = new bf.a_2();
            result.a = params;
            result.b = point.i();
            result.c = n;
            return result;
        }
    }

    /**
     * Always returns null, whatever is passed in.
     */
    public Object getFallbackCurve(j_2 suiteGroup) {
        return null;
    }
}
