/*
 * Sends Thrift output as UDP datagrams to one fixed remote address and never reads. write()
 * appends bytes into a 64 KiB buffer, and flush() sends everything written since the last flush,
 * then empties the buffer. Both take the same lock, so a flush cannot interleave with a write and
 * split a message. The socket comes either from the constructor or from open() in the base class.
 */
package transport.udp;

import app.util.StringUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import org.apache.thrift.transport.TTransportException;

/**
 * Writes are collected in one buffer and go out as a single datagram on each flush() call.
 */
public class UdpClientTransport extends UdpTransportBase {
    public InetSocketAddress remoteAddress;
    public final Object lock = new Object();

    /**
     * Upper bound on the bytes written between two flushes, and so on the size of one datagram.
     */
    private static final int MAX_UDP_PAYLOAD = 65536;

    @Override
    public void flush() throws TTransportException {

        synchronized (lock) {
            try {
                ((Buffer) buffer).flip();
                // After flip() the limit equals the bytes written since the last clear; for
                // example, writes of 10 and 20 bytes give a limit of 30, which is sent as one
                // 30-byte datagram.
                int remaining = buffer.limit();
                byte[] writeBuffer = new byte[remaining];
                buffer.get(writeBuffer, 0, buffer.limit());
                DatagramPacket sentPacket = new DatagramPacket(writeBuffer, 0, remaining, remoteAddress);
                socket.send(sentPacket);
            } catch (IOException ioe) {
                throw new TTransportException("Exception when writing data from UDP Socket", ioe);
            } finally {
                // A failed send must not leave the buffer flipped for the next write.
                ((Buffer) buffer).clear();
            }
        }
    }

    public ByteBuffer buffer;


    public UdpClientTransport(String serverIp, int port) {
        // Passes a null socket, so open() must create one before flush() can send.
        this(serverIp, port,  null);
    }

    public UdpClientTransport(String serverIp, int port, DatagramSocket socket) {
        // Null and empty hosts are both rejected; InetSocketAddress itself rejects ports outside 0
        // to 65535.
        if (StringUtils.isEmpty(serverIp)) {
            throw new IllegalArgumentException("Remote host cannot be null");
        }
        remoteAddress = new InetSocketAddress(serverIp, port);
        // A null socket is opened later by open().
        this.socket = socket;
        synchronized (lock) {
            buffer = ByteBuffer.wrap(new byte[MAX_UDP_PAYLOAD]);
        }

    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        throw new UnsupportedOperationException("Read is not supported on an UDP Client");
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        synchronized (lock) {
            try {
                // A bulk put that does not fit transfers nothing, so the bytes already buffered
                // stay intact and only this message is refused.
                buffer.put(buf, off, len);
            } catch (BufferOverflowException boe) {
                throw new TTransportException("Messages more than " + MAX_UDP_PAYLOAD + " are not supported. Failed message size :" + len);
            }
        }
    }
}
