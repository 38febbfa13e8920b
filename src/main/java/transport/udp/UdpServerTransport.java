package transport.udp;

import app.util.Log2;
import app.sdk.core.util.TaskExecutor;

import java.net.DatagramPacket;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import org.apache.thrift.transport.TTransportException;

/**
 * Receives datagrams on a background task and hands their bytes to callers of read() as one
 * continuous stream; it cannot write. open() opens the socket and then starts ReceiveThread, which
 * appends each payload at the buffer's position and wakes waiting readers. read() copies bytes
 * from readOffset up to that position. The buffer, its position (the write end) and readOffset
 * (the read end) are shared by both threads and are touched only under lock. close() closes the
 * socket, which makes the blocked receive fail, so the task stops and wakes any waiting reader.
 */
public class UdpServerTransport extends UdpTransportBase {

    private static final int MAX_UDP_PAYLOAD = 65536;

    private static final String TAG = "TUdpReader";

    public final Object lock = new Object();

    @Override
    public void flush() throws TTransportException {
        // Not implemented as this is server and no writes are allowed
    }

    public ByteBuffer buffer;
    public int readOffset;
    public TaskExecutor reader =
        new TaskExecutor(TAG);

    public UdpServerTransport() {
        synchronized (lock) {
            buffer = ByteBuffer.wrap(new byte[MAX_UDP_PAYLOAD]);
            // A fresh buffer has position 0, so readOffset starts at 0 and no bytes are available.
            readOffset = buffer.position();
        }
    }

    @Override
    public void close() {
        super.close();
        // Closing the socket first makes the pending receive throw, and the task then sees
        // isOpen() false and leaves its loop.
        reader.shutdown(2000, 5000);
    }

    @Override
    public void open() throws TTransportException {
        // Must run before the task is submitted so that the receive loop finds an open socket.
        super.open();
        reader.initialize(1);
        reader.submit(new ReceiveThread());
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        synchronized (lock) {
            if (getAvailableBytes() <= 0) {
                try {
                    // Waits only once; if the wake-up brings no data (the task ended, the thread
                    // was interrupted, or the wake-up was spurious), read returns 0 instead of
                    // waiting again.
                    lock.wait();
                } catch (InterruptedException ie) {
                    Log2.debug(TAG, "Exception when waiting for the data to become available");
                }
                if(getAvailableBytes() <= 0) {
                    return 0;
                }
            }

            int availableBytes = getAvailableBytes();
            // The position is moved to readOffset for the relative get and then restored, so the
            // receiver keeps appending at the right place; for example, with position 100,
            // readOffset 40 and len 100, len is cut to 60, bytes 40 to 99 are copied, readOffset
            // becomes 100 and the position goes back to 100.
            int writeOffset = buffer.position();
            ((Buffer) buffer).position(readOffset);

            if(len > availableBytes) {
                len = availableBytes;
            }

            buffer.get(buf, off, len);
            readOffset = buffer.position();
            ((Buffer) buffer).position(writeOffset);

            return len;
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        throw new UnsupportedOperationException("Write operation is not supported on an UDP Server Socket");
    }

    public int getAvailableBytes() {
        synchronized (lock) {
            // Bytes received but not yet read.
            return (buffer.position() - readOffset);
        }
    }

    public int getLocalPort() {
        // Returns -1 once the socket is closed, and the factory rejects that value.
        return socket.getLocalPort();
    }

    public class ReceiveThread extends TaskExecutor.Task {

        public volatile  boolean stopRequested = false;
        public ReceiveThread() {
            super(TAG + "-Receive");
        }

        @Override
        public void cancel() {
            stopRequested = true;
            // Closing the socket unblocks receive(), which throws; the flag then ends the loop.
            socket.close();
        }

        @Override
        public void execute() {
            byte[] data = new byte[MAX_UDP_PAYLOAD];

            while(!stopRequested) {
                // A new packet is made on each pass because receive() shrinks the packet's length
                // to the last datagram; the one data array is reused because each payload is
                // copied into buffer before the next receive.
                DatagramPacket recvPacket = new DatagramPacket(data, data.length);
                try {
                    socket.receive(recvPacket);
                    // An empty datagram adds nothing and wakes nobody.
                    if(recvPacket.getLength() <= 0) {
                        continue;
                    }

                    synchronized (lock) {
                        int writeOffset = buffer.position();

                        // compact() moves the unread span to the start; for example, with
                        // readOffset 60000, position 65000 and a 2000-byte packet (536 free), the
                        // 5000 unread bytes move to 0 to 4999, the position becomes 5000 and 60536
                        // bytes are free.
                        if(recvPacket.getLength() > buffer.remaining()) {
                            // Move the unread data to the start of the buffer
                            ((Buffer) buffer).limit(buffer.position());
                            ((Buffer) buffer).position(readOffset);
                            buffer.compact();
                            readOffset = 0;
                        }

                        // Only logs here; the put below then overflows, writes nothing, and the
                        // packet is dropped.
                        if(recvPacket.getLength() > buffer.remaining()) {
                            Log2.warning(TAG, "Discarding UDP packet as the size is larger than buffer. Buffer Size :" + MAX_UDP_PAYLOAD + ". Received Packet Size :" + recvPacket.getLength());
                        }

                        try {
                            buffer.put(recvPacket.getData(), 0, recvPacket.getLength());
                        } catch (BufferOverflowException boe) {
                            Log2.warning(TAG, "BufferOverflow: Discarding UDP packet as the size is larger than buffer. Buffer Size :" + MAX_UDP_PAYLOAD + ". Received Packet Size :" + recvPacket.getLength());

                        }

                        // A dropped packet leaves the position unchanged, so readers are woken
                        // only when bytes were actually added.
                        if(writeOffset != buffer.position()) {
                            lock.notifyAll();
                        }
                    }
                } catch (Exception e) {
                    // Once the transport is closed the exception comes from the closed socket, so
                    // the loop stops; otherwise the error is logged and receiving goes on.
                    if (!UdpServerTransport.this.isOpen()) {
                        stopRequested = true;
                        Log2.debug(TAG, "Socket closed already. Stopping continuous receive thread");
                    } else {
                        Log2.error(TAG, "Exception when reading data from UDP Socket", e);
                    }
                }
            }

            synchronized (lock) {
                // Wakes any reader still waiting so that it returns 0 rather than blocking
                // forever.
                lock.notifyAll();
            }
        }
    }
}
