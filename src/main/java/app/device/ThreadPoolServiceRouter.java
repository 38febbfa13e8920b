/*
 * Accepts incoming connections on a server transport and routes each one to the registered service
 * or callback named by the client's transport, then pumps bytes both ways until either side
 * closes. serve runs the accept loop and hands each client to a ConnectionHandler on ExecutorPool.
 * The handler checks the service against the ServiceRegistry, obtains a service-side transport
 * (retrying once when it is not open), links it to the client and submits two TransportBridge copy
 * tasks to the router's ThreadPool. The stopped flag is shared with stop and resetStopped: stop
 * closes the server socket to wake a blocked accept, and serve refuses to start while the flag is
 * set.
 */
package app.device;

import app.model.ServiceInfo;
import app.error.WptException;
import app.service.ServiceDescriptor;
import app.transport.WhisperLinkTransport;
import app.transport.WhisperServerTransport;
import app.util.ExecutorPool;
import app.util.Log2;
import app.util.Log2.Metrics.Context;
import app.util.ThreadPool;
import app.util.Utils;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import static app.util.Log2.Metrics.MetricType.COUNTER;
import static app.util.Log2.Metrics.MetricType.RECORD;
import static app.util.Log2.Metrics.MetricType.REMOVE_TIMER;
import static app.util.Log2.Metrics.MetricType.START_TIMER;
import static app.util.Log2.Metrics.MetricType.STOP_TIMER;

/**
 * One router serves one server transport. The serve loop, stop and the handlers it spawns share
 * the stopped flag, the transport and the registry, so stop is normally called from another thread
 * than serve.
 */
public class ThreadPoolServiceRouter {
    /**
     * Static and mutable, so a change affects every router; fetchService passes it to
     * ServiceRegistry.touch on each connection attempt.
     */
    public static long defaultTimeoutMillis = TimeUnit.SECONDS.toMillis(30);

    public String logTag = "TThreadPoolServiceRouter";
    /**
     * Set by stop and cleared by resetStopped; serve checks it before listening, at each accept
     * loop pass and again after each accept returns.
     */
    public final AtomicBoolean stopped = new AtomicBoolean();

    public ThreadPool threadPool;
    /**
     * Never set to true by this class; when true, serve waits on the thread pool after its accept
     * loop ends by exception-free exit.
     */
    public boolean restartOnExit;
    public TServerTransport serverTransport;
    public final ServiceRegistry serviceRegistry;
    public final boolean secure;
    public final String serverName;

    public ThreadPoolServiceRouter(TServerTransport serverTransport, ServiceRegistry registry,
                                   boolean isSecure, ThreadPool threadPool, String serverName) {
        // Builds the prefix used in every log line, e.g. serverName "inet" gives
        // "TThreadPoolServiceRouter: INET: " and a null name gives "...: null: ".
        logTag = String.format("%s: %s: ", logTag, serverName==null?"null":serverName.toUpperCase());
        this.secure = isSecure;
        this.restartOnExit = false;
        this.threadPool = threadPool;
        this.serviceRegistry = registry;
        this.serverTransport = serverTransport;
        this.serverName = serverName;
    }

    /**
     * Only delegates to buildMetricName with the same arguments and result.
     */
    public static String prefixedMetricName(TTransport t, String prefix) {
        String metricName = buildMetricName(t, prefix);

        return metricName;
    }

    /**
     * Returns null for a null transport, which callers then pass on as the metric name.
     */
    public static String buildMetricName(TTransport t, String prefix) {
        if (t == null) {
            return null;
        } else if (!(t instanceof WhisperLinkTransport)) {
            // Non-Whisper transports ignore the prefix, so a transport class named TSocket always
            // yields just "TSocket".
            return t.getClass().getSimpleName();
        } else {
            WhisperLinkTransport wt = (WhisperLinkTransport) t;
            String channel = wt.getChannel();
            // For prefix "ROUTER_ACCEPT_", a service id "abc" and channel "inet" this gives
            // "ROUTER_ACCEPT_" plus the sanitized id, then "_inet".
            return String.format("%s%s_%s", prefix, Utils.sanitize(wt.getServiceId()), channel);
        }
    }

    /**
     * Used to name each handler task; any transport that is not a WhisperLinkTransport, including
     * null, gives "_ConnId=?".
     */
    public static String connectionIdSuffix(TTransport t) {
        String connectionIdSuffix = "_ConnId=";
        if (t instanceof WhisperLinkTransport) {
            connectionIdSuffix += ((WhisperLinkTransport)t).getConnectionId();
        } else {
            connectionIdSuffix += "?";
        }

        return connectionIdSuffix;
    }

    /**
     * Start listening and serving the requests.
     */
    public void serve() throws TTransportException {
        // The socket is closed even on this refusal, so a stopped router must be reset with
        // resetStopped, and possibly given a new transport, before serve can run again.
        if (stopped.get() || serverTransport == null) {
            closeSocket();
            throw new IllegalStateException(String.format("Fail to serve the thread pool, "
                    + "stopped=%s, serverTransport=%s", stopped.get(), serverTransport));
        }
        try {
            Log2.info(logTag,"Starting to listen on :" + serverName + ": isSecure :" +secure);
            // A listen failure closes the socket and is rethrown wrapped, so serve never enters
            // the loop on a transport that did not bind.
            serverTransport.listen();
        } catch (TTransportException ttex) {
            closeSocket();
            throw new TTransportException("Error occurred during listening", ttex);
        }

        // This one metrics context is used by the loop and is handed to every ConnectionHandler it
        // creates, so all accepted connections record into it.
        Log2.Metrics.Context mCtx = Log2.newContext();

        try {
            while (!stopped.get()) {
                TTransport client = null;
                try {
                    // This is a blocking call. On shutdown of the server we expect
                    // the socket to be closed and thus waking up the accept
                    // and allowing the loop to fall through and exit
                    client = serverTransport.accept();
                    Log2.info(logTag,"Accepted connection on :" + serverName + ": isSecure :" + secure + ": client :" + client);
                } catch (WptException ex) {
                    // Each WptException type gets its own counter per server, e.g. type 699 on
                    // server "inet" counts under ROUTER_WPTE_ERROR_CODE_699_inet.
                    String metricName = "ROUTER_WPTE_ERROR_CODE_" + ex.getType() + "_" + serverName;
                    Log2.recordMetric(mCtx, metricName,  COUNTER, 1);

                    Log2.info(logTag,"Incoming connection exception. Code: " + ex.getType() +
                            " in "+ serverName  + ": is secure? " + secure);
                    if (ex.getType() == 699) // Probably remote side closed prematurely
                    {
                        Log2.debug(logTag,"Remote side closed prematurely. Ignoring exception.");
                    } else {
                        Log2.fatal(logTag,"Incoming connection failed: ", ex);
                    }
                    // A failed accept only drops that one attempt; the loop keeps listening.
                    continue;
                } catch (TTransportException ex) {
                    String metricName = "ROUTER_TTE_ERROR_CODE_" +
                            ex.getType() + "_" + serverName;
                    Log2.recordMetric(mCtx, metricName,  COUNTER, 1);

                    Log2.warn(logTag,"Incoming connection failed during accept :" +
                            ex.getType(), ex);
                    // Type 6 is the only accept failure that is rethrown and ends serve; every
                    // other type is counted, logged and skipped.
                    if (ex.getType() == 6) {
                        Log2.info(logTag,"Server Socket exception. Exiting accept()");
                        throw ex;
                    }
                    continue;
                }

                // A client accepted after stop is closed here. This return skips the
                // restartOnExit wait at the end of serve, though the finally still records
                // metrics.
                if (stopped.get()) {
                    //
                    // We accepted a client but just before execution server decided to shutdown.
                    // This can happen if we're shutting down service and services send us callback registration(s)
                    // in this window
                    //
                    if (client != null && client.isOpen()) {
                        client.close();
                    }

                    return;
                }

                // Kept outside the try so the rejection handler can cancel the timer started for
                // this client.
                String connSetupMetric = null;
                try {
                    connSetupMetric = buildMetricName(client, "SERVER_CONNECTION_SETUP_TIME_");
                    // The setup timer started here is stopped or removed by the handler in run,
                    // which looks it up under the same name built by prefixedMetricName.
                    Log2.recordMetric(mCtx, connSetupMetric, START_TIMER, 0);

                    Log2.recordMetric(mCtx, buildMetricName(client, "ROUTER_ACCEPT_"), COUNTER, 1L);

                    ConnectionHandler handler = new ConnectionHandler(client);
                    handler.setMetricsContext(mCtx);

                    // The handler runs on ExecutorPool, not on the router's threadPool; the
                    // threadPool is used later for the byte-copy bridges.
                    ExecutorPool.execute(logTag + connectionIdSuffix(client), handler);
                } catch (RejectedExecutionException ree) {
                    // The timer was started before the rejection, so it is removed here rather
                    // than left running in the shared context.
                    Log2.recordMetric(mCtx, connSetupMetric, REMOVE_TIMER, 0);
                    Log2.recordMetric(mCtx, null, RECORD, 0);

                    Log2.error(logTag,"Execution Rejected, this should not be possible if shutdowns are called correctly", ree);

                    // Sets status 504 on a Whisper client before closing it, since no handler will
                    // ever run for it.
                    if (client instanceof WhisperLinkTransport) {
                        ((WhisperLinkTransport) client).setStatus(504);
                    }

                    if (client != null && client.isOpen()) {
                        client.close();
                    }
                }
            }
        } catch (Exception x) {
            Log2.fatal(logTag,"Exception while Serving...", x);
            throw x;
        } finally {
            try {
                // Runs on every exit from the loop, including a rethrown exception, and a metrics
                // failure here is only logged so it cannot hide the original exception.
                Log2.recordMetric(mCtx, null, RECORD, 0);
            } catch (Exception em) {
                Log2.error(logTag, "Metrics bug", em);
            }
        }

        //
        // Wait for existing connections to finish and return.
        //
        if (restartOnExit) {
            // Reached only when the loop ends because stopped was set between passes; the early
            // return after a late accept skips it.
            threadPool.awaitTermination(2000, 5000);
        }
    }

    /**
     * A transport may be replaced only when none is set or the router is stopped. The sequence is
     * stop, then this, then resetStopped.
     */
    public void setServerTransport(TServerTransport serverTransport) {
        // Replacing the field does not close the previous transport; stop is expected to have
        // closed it already.
        if (this.serverTransport != null && !stopped.get()) {
            throw new IllegalStateException(String.format("Cannot reset an active server transport for channel :" +
                    "%s. is secure? :%s",serverName, secure));
        }
        this.serverTransport = serverTransport;
    }

    public String getServerName() {
        return serverName;
    }

    public boolean isStopped() {
        return stopped.get();
    }

    public void resetStopped() {
        // Has no effect unless the router is currently stopped.
        stopped.compareAndSet(true,false);
    }

    public void stop() {
        // compareAndSet makes only the first of several concurrent stop calls close the socket;
        // the close is what unblocks a pending accept in serve.
        if (stopped.compareAndSet(false,true)) {
            Log2.debug(logTag, "stop(), secure=" + secure);
            closeSocket();
        } else {
            Log2.debug(logTag, "stop(), server socket already closed, secure=" + secure);
        }
    }

    /**
     * Final and called from serve on failure and from stop, so a second close of the same
     * transport can happen when serve fails after stop.
     */
    public final void closeSocket() {
        if (serverTransport != null) {
            Log2.debug(logTag, "Server socket stopping :" + serverName + ": is secure? :" + secure);
            serverTransport.close();
        } else{
            Log2.debug(logTag, "Server socket null when stopping :" + serverName + ": is secure? :" + secure);
        }
    }

    public boolean isWhisperTransport() {
        return (serverTransport instanceof WhisperServerTransport);
    }

    public boolean isSecureServer() {
        return secure;
    }

    /**
     * Runs once per accepted client on ExecutorPool. It ends either with two or three bridges
     * running or with both transports closed and a status set on the client.
     */
    public class ConnectionHandler implements Runnable {
        public final TTransport transport;

        public Context metricsContext = null;

        public ConnectionHandler(final TTransport transport) {
            this.transport = transport;
        }

        /**
         * The order matters: the service transport is linked to the client before open so open can
         * use the client's information, and the client is linked back only after open succeeds.
         */
        public final void bridgeConnections(WhisperLinkTransport fromT, TTransport toT, TTransport callbackT) throws TException {
            boolean eipTransport = (toT instanceof WhisperLinkTransport);
            if (eipTransport) {
                // Connect these two eip transport instances so we can pass information
                //
                ((WhisperLinkTransport) toT).linkTo(fromT);
            }

            toT.open();

            if(eipTransport) {
                fromT.linkFrom((WhisperLinkTransport)toT);
            }

            // At this point we have an open External -> Service connection
            // and we need to set up pumping to and from each of those
            try{
                // Two bridges share the same pair of transports, one per direction; each is named
                // with the client's connection id.
                getThreadPool(ThreadPoolServiceRouter.this).submit("Ext-Svc:"+fromT.getConnectionId(), new TransportBridge(fromT, toT,
                        "External->Service" + " Connection Id: " + fromT.getConnectionId()));
                getThreadPool(ThreadPoolServiceRouter.this).submit("Svc-Ext:"+fromT.getConnectionId(), new TransportBridge(toT, fromT,
                        "Service->External" + " Connection Id: " + fromT.getConnectionId()));

                // A callback bridge is opened only when both a callback transport was fetched and
                // the client carries an associated transport; it copies in one direction only,
                // from the associated transport to the callback.
                if(callbackT != null && fromT.hasAssociated()) {
                    try {
                        callbackT.open();
                    } catch (TTransportException cbex) {
                        throw new TTransportException(TTransportException.UNKNOWN,
                                "Callback transport failed to open", cbex);
                    }
                    getThreadPool(ThreadPoolServiceRouter.this).submit("Assoc-Svc:"+fromT.getConnectionId(),  new TransportBridge(fromT.getAssociated(), callbackT,
                            "External(Associated)->Service"));
                }
            }catch (RejectedExecutionException ree) {
                Log2.error(logTag, "Transport bridge thread pool full. Connection Id: " +
                        fromT.getConnectionId() + " Cannot execute connection :" + ree.getMessage());
                // A full pool is turned into WptException 1001, which run maps to status 500;
                // bridges already submitted before the rejection keep running.
                throw new WptException(1001);
            }
        }

        /**
         * Used for callback services; a missing callback is also removed from the registry so
         * later requests do not find a stale entry, and the client gets status 404.
         */
        public final TTransport fetchCallback(WhisperLinkTransport fromT, String serviceId, int svcThreads)
                throws TTransportException {
            TTransport retval = getServiceRegistry(ThreadPoolServiceRouter.this).getCallback(serviceId, svcThreads);

            if (retval == null) {
                getServiceRegistry(ThreadPoolServiceRouter.this).removeCallback(serviceId);
                fromT.setStatus(404);
                throw new TTransportException("No running callback found for connection, " +
                        "sid=" + serviceId);
            }
            return retval;
        }

        /**
         * Refreshes the service with the default timeout before asking the registry for a
         * transport; a null result sets status 404 and throws, which run does not retry.
         */
        public final TTransport fetchService(WhisperLinkTransport fromT, String serviceId, int svcThreads)
                throws TTransportException, InterruptedException {
            // Check if we have a live service honoring the service request
            //
            getServiceRegistry(ThreadPoolServiceRouter.this).touch(serviceId, getDefaultTimeoutMillis());
            TTransport retval = getServiceRegistry(ThreadPoolServiceRouter.this).getCallback(serviceId,svcThreads);
            if(retval == null) {
                Log2.warn(logTag, "Service is null: " + serviceId);
                fromT.setStatus(404);
                throw new TTransportException("No running service found for connection, " +
                        "sid=" + serviceId);
            }
            return retval;
        }

        public void setMetricsContext(Context mCtx){
            metricsContext = mCtx;
        }

        /**
         * Checks run in a fixed order and the first failure sets the client status and throws:
         * unknown service 404, unknown device when symmetric discovery is required 505, local-only
         * service 404, secure mismatch 404, disallowed direct request 506.
         */
        public final ServiceInfo resolveService(String serviceId, WhisperLinkTransport fromT) throws TException {
            ServiceInfo service = getServiceRegistry(ThreadPoolServiceRouter.this).getService(serviceId);

            // Sanity check.
            if(service == null) {
                fromT.setStatus(404);
                throw new TTransportException("No runnable service found for " +
                        "sid=" + serviceId);
            }
            ServiceDescriptor sd = new ServiceDescriptor(service);

            String deviceId = fromT.getDeviceId();
            boolean symmetricDiscoveryRequired = sd.requiresSymmetricDiscovery();
            Log2.debug(logTag, "Service: " + sd.getName() + " requires symmetric discovery=" + symmetricDiscoveryRequired);
            // Check if we know the device to offer this kind of service to
            if (symmetricDiscoveryRequired) {
                if (Utils.findDevice(deviceId) == null) {
                    fromT.setStatus(505);
                    throw new TTransportException("Incoming connection is from unknown device=" + deviceId);
                }
            }

            if (sd.isLocal()) {
                fromT.setStatus(404);
                throw new TTransportException("Local service " + serviceId +
                        " can't be executed from remote device!");
            }
            // The mismatch is rejected both ways, so an insecure service is also refused on a
            // secure router.
            if (sd.isSecure() != isSecure(ThreadPoolServiceRouter.this)) {
                fromT.setStatus(404);
                throw new TTransportException("This service requires a secure connection.");
            }

            if(fromT.isDirectRequest()) {
                if(!Utils.allowsDirectConnection(service.flags)) {
                    fromT.setStatus(506);
                    throw new TTransportException("Service does not allow direct application connection");
                }
            }

            return service;
        }

        @Override
        public void run() {
            // Same name that serve used for START_TIMER, so the stop or remove below closes the
            // timer serve opened.
            final String connectionSetupTimerName = prefixedMetricName(transport,
                            "SERVER_CONNECTION_SETUP_TIME_");

            TTransport toT = null;
            try {
                if (!(transport instanceof WhisperLinkTransport)) {
                    String errMsg = "Wrong TTransport returned from server.  Does not implement TWhisperLinkTransport.";
                    throw new TTransportException(errMsg);
                }

                WhisperLinkTransport fromT = (WhisperLinkTransport) transport;
                // The connection is registered with the session and client ids before the service
                // is resolved, so it is registered even when resolution fails.
                getServiceRegistry(ThreadPoolServiceRouter.this).registerConnection(fromT.getSessionId(),
                        fromT.getClientId());

                String serviceId = fromT.getServiceId();
                Log2.info(logTag, String.format("Forwarding connection to Service: %s from Device: " +
                    "%s Connection Id: %s Channel: %s Threads: %d", serviceId, fromT.getDeviceId(),
                        fromT.getConnectionId(), fromT.getChannel(),
                        getThreadPool(ThreadPoolServiceRouter.this).getThreadCount()));

                ServiceInfo service = resolveService(serviceId, fromT);

                // Allows at most two tries for a regular service. A callback service sets
                // callbackService after its first fetch, so it gets only one try.
                int svcRetryAttempts = 2;
                boolean conected = false;
                // Callback services are not retried
                boolean callbackService = false;
                TTransport callbackTransport = null;
                // try to re-connect in case you fail connecting to the service
                while (svcRetryAttempts > 0 && !callbackService && !conected) {
                    svcRetryAttempts--;
                    int svcThreads = service.getConcurrency();
                    // Concurrency is read from the same ServiceInfo each pass, even after the
                    // service was removed from the registry on a failed try.
                    if (Utils.isCallbackService(service)) {
                        toT = fetchCallback(fromT, serviceId, svcThreads);
                        callbackService = true;
                    } else {
                        toT = fetchService(fromT, serviceId, svcThreads);
                        // Only a client with an associated transport gets a callback transport for
                        // a regular service; bridgeConnections opens it.
                        if (fromT.hasAssociated())
                            callbackTransport = getServiceRegistry(ThreadPoolServiceRouter.this).getCallback(serviceId, svcThreads);
                    }

                    try{
                        bridgeConnections(fromT, toT, callbackTransport);
                        fromT.complete();

                        Log2.recordMetric(metricsContext, connectionSetupTimerName, STOP_TIMER, 0);
                        conected = true;
                    } catch (WptException wpe) {
                        Log2.recordMetric(metricsContext, String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_",
                                wpe.getType(), serverNameOf(ThreadPoolServiceRouter.this)), COUNTER, 1);

                        Log2.recordMetric(metricsContext, connectionSetupTimerName, REMOVE_TIMER, 0);

                        // WptException 1002 maps to status 503 and every other type to 500; the
                        // exception is rethrown, so it is never retried.
                        if (wpe.getType() != 1002)
                            fromT.setStatus(500);
                        else {
                            fromT.setStatus(503);
                        }
                        throw wpe;
                    } catch (TTransportException ttex) {
                        Log2.recordMetric(metricsContext, connectionSetupTimerName, REMOVE_TIMER, 0);

                        // Only a NOT_OPEN failure leads to deregistration and another try; any
                        // other transport error sets status 500 and ends the connection.
                        if (ttex.getType() == TTransportException.NOT_OPEN) {
                            Log2.info(logTag, "Unable to connect to service, deregistering: " + service);
                        } else {
                            String metricName = "ROUTER_TTE_ERROR_CODE_" +
                                    ttex.getType() + "_" + serverNameOf(ThreadPoolServiceRouter.this);
                            Log2.recordMetric(metricsContext, metricName, COUNTER, 1);

                            fromT.setStatus(500);
                            throw ttex;
                        }

                        // Since we have failed to attach this event. We will ask for a new service provider
                        if (Utils.isCallbackService(service)) {
                            // The stale provider is removed so the next fetch in the loop can find
                            // a different one, e.g. the first of two tries fails with NOT_OPEN,
                            // the service is removed, the count drops to 1 and the loop fetches
                            // again.
                            String metricName = "ROUTER_TTE_ERROR_CODE_" +
                                    "CALLBACK_NOT_PRESENT" + "_" + serverNameOf(ThreadPoolServiceRouter.this);
                            Log2.recordMetric(metricsContext, metricName, COUNTER, 1);

                            getServiceRegistry(ThreadPoolServiceRouter.this).removeCallback(service.getCallbackId());
                        } else {
                            String metricName = "ROUTER_TTE_ERROR_CODE_" +
                                    "SERVICE_NOT_PRESENT" + "_" + serverNameOf(ThreadPoolServiceRouter.this);
                            Log2.recordMetric(metricsContext, metricName, COUNTER, 1);

                            getServiceRegistry(ThreadPoolServiceRouter.this).removeService(service);
                        }
                    }
                }

                // For a regular service this fires after both tries failed with NOT_OPEN; for a
                // callback service after its single try failed.
                if (!conected && (svcRetryAttempts == 0 || callbackService)) {
                    fromT.setStatus(500);
                    throw new TTransportException("Can't connect to the service after retry, " +
                            "sid=" + serviceId);
                }
            } catch (Exception x) {
                // Any failure closes both the service-side transport, if one was obtained, and the
                // client transport, which also stops any bridge already running on them.
                Log2.warn(logTag, "Connection received but execution failed", x);
                if (toT != null) {
                    toT.close();
                }

                if (this.transport != null) {
                    this.transport.close();
                }
            } finally {
                // Runs once per connection on the context shared with serve.
                Log2.recordMetric(metricsContext, null, RECORD, 0);
            }
        }
    }

    /**
     * These static accessors let the inner handler and bridges read router state through an
     * explicit router reference.
     */
    public static ServiceRegistry getServiceRegistry(ThreadPoolServiceRouter router) {
        return router.serviceRegistry;
    }

    public static String getLogTag(ThreadPoolServiceRouter router) {
        return router.logTag;
    }

    public static ThreadPool getThreadPool(ThreadPoolServiceRouter router) {
        return router.threadPool;
    }

    public static long getDefaultTimeoutMillis() {
        return defaultTimeoutMillis;
    }

    public static boolean isSecure(ThreadPoolServiceRouter router) {
        return router.secure;
    }

    public static String serverNameOf(ThreadPoolServiceRouter router) {
        return router.serverName;
    }

    /**
     * Copies bytes one way from input to output until input ends or fails, then closes both. Each
     * bridge records method timings in its own new metrics context, not in the router's shared
     * one.
     */
    public static class TransportBridge implements Runnable {
        public final TTransport input;
        public final TTransport output;
        public final String name;
        public final String timerName;
        public final Context metricsContext;

        public TransportBridge(final TTransport input, final TTransport output, String name) {
            this.input = input;
            this.output = output;
            this.name = name;

            // Named after the input side, so the two directions of a connection time under
            // different names when their transports differ.
            timerName = prefixedMetricName(this.input, "SERVER_METHOD_CALL_PROCESSING_TIME_");

            metricsContext = Log2.newContext();
        }

        @Override
        public void run() {
            final int BUFFER_SIZE = 4096;

            Log2.debug("TThreadPoolServiceRouter.TransportBridge", "Starting bridge " + name + ", in=" + input + ", out_=" + output);
            // With a null side nothing is copied, nothing is closed and no metrics are recorded.
            if (input != null && output != null) {
                try {
                    int bytesRead = 0;
                    byte[] buffer = new byte[BUFFER_SIZE];

                    // Reads at most 4096 bytes per pass; a read returning 0 or less ends the loop
                    // normally.
                    while ((bytesRead = input.read(buffer, 0, BUFFER_SIZE)) > 0) {
                        Log2.recordMetric(metricsContext, timerName, START_TIMER, 0);

                        output.write(buffer, 0, bytesRead);
                        // Flushed after every chunk so the reader on the other side sees each
                        // piece without waiting for more input.
                        output.flush();

                        Log2.recordMetric(metricsContext, timerName, STOP_TIMER, 0);
                    }
                } catch (TTransportException ttex) {
                    Log2.recordMetric(metricsContext, timerName, REMOVE_TIMER, 0);
                    // EOF and NOT_OPEN are the normal ways a direction ends, including when the
                    // reverse bridge closed the shared transports, so they are only logged at
                    // debug level.
                    if (ttex.getType() == TTransportException.END_OF_FILE) {
                        Log2.debug("TThreadPoolServiceRouter.TransportBridge", name
                                + " closed connection. EOF Reached. Message : " + ttex.getMessage());
                    } else if (ttex.getType() == TTransportException.NOT_OPEN) {
                        Log2.debug("TThreadPoolServiceRouter.TransportBridge", name
                                + " closed connection. Socket Not Open. Message : " + ttex.getMessage());
                    } else {
                        Log2.error("TThreadPoolServiceRouter.TransportBridge", "Transport error on " + name, ttex);
                    }

                } catch (Exception ex) {
                    Log2.recordMetric(metricsContext, timerName, REMOVE_TIMER, 0);
                    Log2.error("TThreadPoolServiceRouter.TransportBridge", "Error occurred during processing"
                            + " of message in " + name + " message:" + ex.getMessage(), ex);
                } finally {
                    // Closing both transports is what ends the reverse-direction bridge, which
                    // reads from the transport closed here as output.
                    output.close();
                    input.close();

                    Log2.recordMetric(metricsContext, null, RECORD, 0);
                }
            }
        }
    }
}
