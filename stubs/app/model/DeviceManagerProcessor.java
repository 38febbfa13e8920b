/*
 * Stand-in for the discovery SDK's generated DeviceManager processor (app.model.
 * DeviceManagerProcessor; not served here): answers DeviceManager calls read from a Thrift
 * protocol by calling the service, with this stand-in's own struct layout, whose field ids tell
 * the struct: Device {1 uuid, 2 type, 3 accountHint, 4 routes map<string, Route>}, Route {11 ip,
 * 12 host, 13 port, 14 securePort}, ServiceInfo {21 id, 22 type, 23 flags, 24 concurrency,
 * 25 callbackId}, DeviceServices {31 device, 32 list<ServiceInfo>}, DeviceCallback {41 device,
 * 42 service}, DeviceHandle {51 deviceId}. Arguments are numbered from 1, the result is field 0.
 */
package app.model;

import app.sdk.core.model.ConnectionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class DeviceManagerProcessor<I extends DeviceManager> implements TProcessor {
    private final I iface;

    public DeviceManagerProcessor(I iface) {
        this.iface = iface;
    }

    @Override
    public boolean process(TProtocol in, TProtocol out) throws TException {
        TMessage msg = in.readMessageBegin();
        Object[] args = new Object[4];
        in.readStructBegin();
        for (TField f = in.readFieldBegin(); f.type != TType.STOP; f = in.readFieldBegin()) {
            args[f.id] = readValue(in, f.type);
            in.readFieldEnd();
        }
        in.readStructEnd();
        in.readMessageEnd();
        Object result;
        try {
            result = call(msg.name, args);
        } catch (TException e) {
            TApplicationException x = e instanceof TApplicationException ? (TApplicationException) e
                    : new TApplicationException(TApplicationException.INTERNAL_ERROR, e.getMessage());
            out.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
            x.write(out);
            out.writeMessageEnd();
            out.getTransport().flush();
            return true;
        }
        out.writeMessageBegin(new TMessage(msg.name, TMessageType.REPLY, msg.seqid));
        out.writeStructBegin(new TStruct(msg.name + "_result"));
        if (result != null) {
            out.writeFieldBegin(new TField("success", TType.STRUCT, (short) 0));
            writeValue(out, result);
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeMessageEnd();
        out.getTransport().flush();
        return true;
    }

    @SuppressWarnings("unchecked")
    private Object call(String name, Object[] a) throws TException {
        switch (name) {
            case "getDeviceAndServices": return iface.getDeviceAndServices();
            case "addServices": iface.addServices(arg(a, 1, Device.class), (List<ServiceInfo>) arg(a, 2, List.class), arg(a, 3, String.class)); return null;
            case "removeServices": iface.removeServices(arg(a, 1, Device.class), (List<ServiceInfo>) arg(a, 2, List.class), arg(a, 3, String.class)); return null;
            case "findServiceById": return iface.findServiceById(arg(a, 1, String.class));
            case "getServiceInfo": return iface.getServiceInfo(arg(a, 1, String.class));
            case "getDefaultService": return iface.getDefaultService();
            case "exchangeServices": return iface.exchangeServices(arg(a, 1, DeviceServices.class), arg(a, 2, String.class));
            case "setCallbackEnabled": iface.setCallbackEnabled(arg(a, 1, DeviceCallback.class), Boolean.TRUE.equals(a[2])); return null;
            case "removeDevice": iface.removeDevice(arg(a, 1, DeviceCallback.class)); return null;
            case "getDevice": return iface.getDevice(arg(a, 1, String.class));
            case "getLocalDevice": return iface.getLocalDevice();
            case "getDeviceInfo": return iface.getDeviceInfo(Boolean.TRUE.equals(a[1]));
            default: throw new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Unknown method " + name);
        }
    }

    /** An argument of the expected type; one of another type is skipped, as Thrift does. */
    private static <T> T arg(Object[] a, int i, Class<T> type) {
        return type.isInstance(a[i]) ? type.cast(a[i]) : null;
    }

    private static void field(TProtocol p, byte type, int id, Object value) throws TException {
        if (value != null) {
            p.writeFieldBegin(new TField("", type, (short) id));
            writeValue(p, value);
            p.writeFieldEnd();
        }
    }

    /** Writes a string, int, boolean, list of ServiceInfo, or one of the structs above. */
    @SuppressWarnings("unchecked")
    public static void writeValue(TProtocol p, Object v) throws TException {
        if (v instanceof String) {
            p.writeString((String) v);
        } else if (v instanceof Integer) {
            p.writeI32((Integer) v);
        } else if (v instanceof Boolean) {
            p.writeBool((Boolean) v);
        } else if (v instanceof List) {
            List<ServiceInfo> list = (List<ServiceInfo>) v;
            p.writeListBegin(new TList(TType.STRUCT, list.size()));
            for (ServiceInfo s : list) {
                writeValue(p, s);
            }
            p.writeListEnd();
        } else {
            p.writeStructBegin(new TStruct(v.getClass().getSimpleName()));
            if (v instanceof Device) {
                Device d = (Device) v;
                field(p, TType.STRING, 1, d.getId());
                field(p, TType.I32, 2, d.getType());
                field(p, TType.STRING, 3, d.getAccountHint());
                p.writeFieldBegin(new TField("routes", TType.MAP, (short) 4));
                p.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, d.getRoutes().size()));
                for (Map.Entry<String, ConnectionInfo> e : d.getRoutes().entrySet()) {
                    p.writeString(e.getKey());
                    writeValue(p, e.getValue());
                }
                p.writeMapEnd();
                p.writeFieldEnd();
            } else if (v instanceof ConnectionInfo) {
                ConnectionInfo r = (ConnectionInfo) v;
                field(p, TType.STRING, 11, r.ipAddress);
                field(p, TType.STRING, 12, r.hostname);
                field(p, TType.I32, 13, r.getPort());
                field(p, TType.I32, 14, r.getSecurePort());
            } else if (v instanceof ServiceInfo) {
                ServiceInfo s = (ServiceInfo) v;
                field(p, TType.STRING, 21, s.getServiceId());
                field(p, TType.STRING, 22, s.getType());
                field(p, TType.I32, 23, s.flags);
                field(p, TType.I32, 24, s.getConcurrency());
                field(p, TType.STRING, 25, s.getCallbackId());
            } else if (v instanceof DeviceServices) {
                field(p, TType.STRUCT, 31, ((DeviceServices) v).getDevice());
                field(p, TType.LIST, 32, ((DeviceServices) v).getServices());
            } else if (v instanceof DeviceCallback) {
                field(p, TType.STRUCT, 41, ((DeviceCallback) v).getDevice());
                field(p, TType.STRUCT, 42, ((DeviceCallback) v).getCallbackService());
            } else if (v instanceof DeviceHandle) {
                field(p, TType.STRING, 51, ((DeviceHandle) v).deviceId);
            }
            p.writeFieldStop();
            p.writeStructEnd();
        }
    }

    /** Reads a value of a type; a struct's kind is told by its fields (see the class comment). */
    public static Object readValue(TProtocol p, byte type) throws TException {
        switch (type) {
            case TType.STRING: return p.readString();
            case TType.I32: return p.readI32();
            case TType.BOOL: return p.readBool();
            case TType.LIST: {
                TList l = p.readListBegin();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < l.size; i++) {
                    list.add(readValue(p, l.elemType));
                }
                p.readListEnd();
                return list;
            }
            case TType.STRUCT: return readStruct(p);
            default:
                TProtocolUtil.skip(p, type);
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Object readStruct(TProtocol p) throws TException {
        Object[] f = new Object[60];
        // The struct's kind comes from the id of the last field read, so a struct with no fields
        // gives null in this stub. Thrift-generated code differs: it reads such a struct as an
        // instance with every field unset.
        int kind = -1;
        Map<String, ConnectionInfo> routes = new java.util.LinkedHashMap<>();
        p.readStructBegin();
        for (TField tf = p.readFieldBegin(); tf.type != TType.STOP; tf = p.readFieldBegin()) {
            if (tf.id == 4 && tf.type == TType.MAP) {
                TMap m = p.readMapBegin();
                for (int i = 0; i < m.size; i++) {
                    routes.put(p.readString(), (ConnectionInfo) readStruct(p));
                }
                p.readMapEnd();
            } else if (tf.id > 0 && tf.id < 60) {
                f[tf.id] = readValue(p, tf.type);
            } else {
                TProtocolUtil.skip(p, tf.type);
            }
            kind = tf.id / 10;
            p.readFieldEnd();
        }
        p.readStructEnd();
        switch (kind) {
            case 0:
                Device d = new Device((String) f[1], f[2] == null ? 0 : (Integer) f[2], (String) f[3]);
                d.getRoutes().putAll(routes);
                return d;
            case 1:
                return new ConnectionInfo((String) f[11], (String) f[12], f[13] == null ? 0 : (Integer) f[13],
                        f[14] == null ? -1 : (Integer) f[14]);
            case 2:
                return new ServiceInfo((String) f[21], (String) f[22], f[23] == null ? 0 : (Integer) f[23],
                        f[24] == null ? 1 : (Integer) f[24], (String) f[25]);
            case 3:
                List<ServiceInfo> list = new ArrayList<>();
                if (f[32] != null) {
                    for (Object o : (List<Object>) f[32]) {
                        list.add((ServiceInfo) o);
                    }
                }
                return new DeviceServices((Device) f[31], list);
            case 4:
                return new DeviceCallback((Device) f[41], (ServiceInfo) f[42]);
            case 5:
                return new DeviceHandle((String) f[51]);
            default:
                return null;
        }
    }
}
