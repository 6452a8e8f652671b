import com.ralnoro.meta.SASOMI.IMetadataMovementService;
import com.ralnoro.meta.cx.ReconnectableProxyIOMI;

import org.omg.CORBA.StringHolder;

/**
 * Connects to a metadata server, adds two objects, reads one back, lists the objects of their
 * type and exports everything through the movement service.
 * Arguments: host, port, user, password.
 */
public class ProxyExample {
    public static void main(String[] args) throws Exception {
        // Arguments are positional: host, port, user, password. A missing argument throws
        // ArrayIndexOutOfBoundsException, and a non-numeric port throws NumberFormatException.
        ReconnectableProxyIOMI proxy = new ReconnectableProxyIOMI(args[0], Integer.parseInt(args[1]), args[2], args[3]);
        StringHolder first = new StringHolder(), second = new StringHolder(), out = new StringHolder();
        proxy.AddMetadata("Table", "", first, "<Table Name=\"customers\"/>", 0, "");
        proxy.AddMetadata("Table", "", second, "<Table Name=\"orders\"/>", 0, "");
        System.out.println("Added " + first.value + " and " + second.value);
        proxy.GetMetadata(first.value, out, "", 0, "");
        System.out.println("Read " + first.value + ": " + out.value);
        // out is reused, so each call replaces out.value. Every result is printed before the next
        // call overwrites it.
        proxy.GetMetadataObjects("Table", "", out, "", 0, "");
        System.out.println("Tables: " + out.value);
        IMetadataMovementService movement = proxy.MetadataMovementService();
        movement.ExportMetadata("", out, "", 0, "");
        System.out.println("Export: " + out.value);
        // Releases the proxy reference only after the movement service is finished with.
        proxy._release();
    }
}
