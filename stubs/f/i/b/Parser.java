package f.i.b;

/** Stand-in for the ECP client library (f.i.*; not served here): turns a TV's answer into an object. */
public interface Parser {
    Object parse(String body) throws Exception;
}
