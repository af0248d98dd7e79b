/*
 * Converts InetAddress values to and from JSON strings, with JSON null standing for a missing
 * address.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Type adapter for {@link InetAddress}
 */
public class InetAddressAdapter extends TypeAdapterBase
{

	@Override
	public final Object read(JsonTokenReader in) throws UnknownHostException
	{
		// token kind 9 is a null value
		if(in.peekKind() == 9) {
			in.nextNull();
			return null;
		}
		// getByName parses an address literal directly, otherwise looks the name up and throws
		// UnknownHostException on failure.
		return InetAddress.getByName(in.nextString());
	}

	@Override
	public final void write(JsonTokenWriter out, Object value) throws IOException
	{
		InetAddress address = (InetAddress) value;
		out.writeString(address == null ? null : address.getHostAddress());
	}
}
