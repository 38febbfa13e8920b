package cast.command;

import cast.request.CastRequest;

import f.i.b.Parser;
import f.i.b.c_2;

/** Stand-in for the ECP client library's request runner (f.i.b.c_2) under the name ChannelFragment uses (not served here). */
public class CastCommand extends c_2 {
    public CastCommand(CastRequest request, Parser parser) {
        super(request, parser);
    }
}
