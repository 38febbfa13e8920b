package transport.udp;

import app.util.Log2;

import java.net.DatagramSocket;
import java.net.SocketException;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Holds the datagram socket shared by the client and server transports. open() creates a socket,
 * bound to any free local port, only when none is set, so a socket given to the client constructor
 * is kept. close() closes the socket and clears the field, and isOpen() is true only for a set
 * socket that is not yet closed.
 */
public abstract class UdpTransportBase extends TTransport {

    /**
     * Volatile because the receive task reads it while another thread may clear it in close().
     */
    public volatile DatagramSocket socket = null;

    @Override
    public void close() {
        // Nulling the field lets open() open a fresh socket on the next call.
        if(socket != null) {
            socket.close();
            socket = null;
            Log2.debug("TUdpBase", "Closing the Datagram socket");

        }
    }

    @Override
    public boolean isOpen() {
        return (socket != null && !socket.isClosed());
    }

    @Override
    public void open() throws TTransportException {

        if (socket == null) {
            try {
                socket = new DatagramSocket();
                socket.setTrafficClass(0x10);
            } catch (SocketException se) {
                throw new TTransportException("Could not open a datagram socket");
            }
        }
    }
}
