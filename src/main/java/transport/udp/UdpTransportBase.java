package transport.udp;

import app.sdk.core.util.Log2;

import java.net.DatagramSocket;
import java.net.SocketException;

import m.a.b.p.e_2;
import m.a.b.p.f_2;

public abstract class UdpTransportBase extends e_2 {

    public volatile DatagramSocket socket = null;

    @Override
    public void a() {
        // Nulling the field lets j() open a fresh socket on the next call.
        if(socket != null) {
            socket.close();
            socket = null;
            Log2.debug("TUdpBase", "Closing the Datagram socket");

        }
    }

    @Override
    public boolean i() {
        return (socket != null && !socket.isClosed());
    }

    @Override
    public void j() throws f_2 {

        // A second call keeps the existing socket; a new socket binds to any free local port.
        if (socket == null) {
            try {
                socket = new DatagramSocket();
                socket.setTrafficClass(0x10);
            } catch (SocketException se) {
                throw new f_2("Could not open a datagram socket");
            }
        }
    }
}
