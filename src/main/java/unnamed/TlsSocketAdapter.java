/*
 * Declares what a TLS socket adapter offers: whether it is supported, whether it is compatible
 * with a socket, a protocol string read from a socket, and TLS setup for a host.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {

    public abstract boolean isSupported();

    public abstract boolean isCompatible(SSLSocket sslSocket);

    public abstract String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    public abstract void configureTls(SSLSocket sslSocket, String hostName, List list, TlsOptions options) throws EOFException, NoSuchMethodException;
}
