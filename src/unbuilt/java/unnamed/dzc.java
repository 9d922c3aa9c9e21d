/*
 * Wraps a PKIXCertStoreSelector as an X509CertSelector. When the wrapped base selector is itself
 * an X509CertSelector, its criteria are copied so that getters on this object report the same
 * values. Matching, however, is delegated to the base selector rather than checked against the
 * copied criteria.
 */
package unnamed;

import java.io.IOException;
import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.X509CertSelector;

public final class dzc extends X509CertSelector {
    public final PKIXCertStoreSelector c;

    public dzc(PKIXCertStoreSelector baseSelector) {
        this.c = baseSelector;
        // A base of any other selector type leaves this object's criteria at their defaults.
        CertSelector base = baseSelector.baseSelector;
        if (base instanceof X509CertSelector) {
            X509CertSelector source = (X509CertSelector) base;
            setAuthorityKeyIdentifier(source.getAuthorityKeyIdentifier());
            setBasicConstraints(source.getBasicConstraints());
            setCertificate(source.getCertificate());
            setCertificateValid(source.getCertificateValid());
            setKeyUsage(source.getKeyUsage());
            setMatchAllSubjectAltNames(source.getMatchAllSubjectAltNames());
            setPrivateKeyValid(source.getPrivateKeyValid());
            setSerialNumber(source.getSerialNumber());
            setSubjectKeyIdentifier(source.getSubjectKeyIdentifier());
            setSubjectPublicKey(source.getSubjectPublicKey());
            // These setters take encoded or name forms that may fail to parse, so an IOException
            // becomes an IllegalStateException carrying its message.
            try {
                setExtendedKeyUsage(source.getExtendedKeyUsage());
                setIssuer(source.getIssuerAsBytes());
                setNameConstraints(source.getNameConstraints());
                setPathToNames(source.getPathToNames());
                setPolicy(source.getPolicy());
                setSubject(source.getSubjectAsBytes());
                setSubjectAlternativeNames(source.getSubjectAlternativeNames());
                setSubjectPublicKeyAlgID(source.getSubjectPublicKeyAlgID());
            } catch (IOException e) {
                throw new IllegalStateException("base selector invalid: " + e.getMessage(), e);
            }
        }
    }

    @Override
    public final boolean match(Certificate certificate) {
        PKIXCertStoreSelector alt = this.c;
        // Without a wrapped selector, any non-null certificate matches.
        if (alt == null) {
            return certificate != null;
        }
        return alt.baseSelector.match(certificate);
    }
}
