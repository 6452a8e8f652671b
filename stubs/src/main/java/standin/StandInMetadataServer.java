// Stand-in for the metadata server, a whole host program that is not rebuilt here: a plain server
// on 127.0.0.1 that lets the library's proxy and stubs run. A bootstrap object under the
// BridgeServer id key logs users on; each session object serves IOMI, ISecurity and IServer over
// one in-memory store and its movement service through IMetadataMovementServicePOATie. All it
// answers is computed from what callers sent.
package standin;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.meta.SASOMI.IMetadataMovementServiceOperations;
import com.ralnoro.meta.SASOMI.IMetadataMovementServicePOATie;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public final class StandInMetadataServer implements IMetadataMovementServiceOperations {
    /** The object key of the bootstrap object: the BridgeServer id the proxy connects with. */
    public static final String BRIDGE_ID = "0217e202-b560-11db-ad91-001083ff6836";

    /**
     * Argument kinds of each operation in IDL order: s in string, l in long, S out string,
     * B out boolean, A out VariableArray2dOfString.
     */
    private static final Map<String, String> SIGNATURES = Map.ofEntries(
        Map.entry("AddMetadata", "ssSsls"), Map.entry("CopyMetadata", "ssSsls"),
        Map.entry("DeleteMetadata", "sSsls"), Map.entry("DoRequest", "sS"),
        Map.entry("GetMetadata", "sSsls"), Map.entry("GetMetadataObjects", "ssSsls"),
        Map.entry("GetNamespaces", "Sls"), Map.entry("GetRepositories", "Sls"),
        Map.entry("GetSubtypes", "sSsls"), Map.entry("GetTypeProperties", "sSsls"),
        Map.entry("GetTypes", "Ssls"), Map.entry("IsSubtypeOf", "ssBsls"),
        Map.entry("UpdateMetadata", "sSsls"), Map.entry("MetadataMovementService", ""),
        Map.entry("GetCredentials", "sS"), Map.entry("GetIdentity", "sS"),
        Map.entry("IsAuthorized", "sssSB"), Map.entry("GetAuthorizations", "ssssA"),
        Map.entry("FreeCredentials", "s"), Map.entry("Status", "sSs"), Map.entry("Pause", "s"),
        Map.entry("Resume", "s"), Map.entry("Refresh", "s"), Map.entry("Stop", "s"),
        Map.entry("logoff", ""));
    private static final Pattern ID_ATTRIBUTE = Pattern.compile("Id=\"([^\"]*)\"");
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"");
    private static final Pattern EXPORTED = Pattern.compile("<Object Type=\"([^\"]*)\">(.*?)</Object>", Pattern.DOTALL);

    private final ORB bootOrb;
    private final ORB sessionOrb;
    private final POA sessionPoa;
    private final String user;
    private final String password;
    private final org.omg.CORBA.Object movementService;
    private final Map<String, String> types = new LinkedHashMap<>();
    private final Map<String, String> texts = new HashMap<>();
    private final Map<String, String> credentials = new HashMap<>();
    private int next = 0;
    private boolean paused = false;

    private StandInMetadataServer(int port, String user, String password) throws Exception {
        this.user = user;
        this.password = password;
        Properties props = new Properties();
        props.setProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1");
        // A socket factory of their own: the ORB's default one is shared by every ORB of the JVM
        // and keeps the last one made, which would leave a client in this JVM with a destroyed ORB.
        props.setProperty("com.sun.CORBA.transport.ORBSocketFactoryClass",
            "com.sun.corba.se.impl.transport.DefaultSocketFactoryImpl");
        // Session objects live on an ORB with an ephemeral port: after a restart a client holding
        // one sees a lost connection, not a missing object.
        sessionOrb = ORB.init(new String[0], props);
        sessionPoa = POAHelper.narrow(sessionOrb.resolve_initial_references("RootPOA"));
        sessionPoa.the_POAManager().activate();
        movementService = sessionPoa.servant_to_reference(new IMetadataMovementServicePOATie(this));
        props.setProperty("com.sun.CORBA.POA.ORBPersistentServerPort", String.valueOf(port));
        bootOrb = ORB.init(new String[0], props);
        POA bootPoa = POAHelper.narrow(bootOrb.resolve_initial_references("RootPOA"));
        bootPoa.the_POAManager().activate();
        ((com.sun.corba.se.impl.orb.ORBImpl) bootOrb).register_initial_reference(BRIDGE_ID,
            bootPoa.servant_to_reference(new Bootstrap()));
    }

    /** Starts a server listening on 127.0.0.1:port that accepts the one user and password. */
    public static StandInMetadataServer start(int port, String user, String password) throws Exception {
        return new StandInMetadataServer(port, user, password);
    }

    public void stop() {
        sessionOrb.shutdown(true);
        sessionOrb.destroy();
        bootOrb.shutdown(true);
        bootOrb.destroy();
    }

    /** Arguments: port, user, password. Runs until an IServer Stop. */
    public static void main(String[] args) throws Exception {
        StandInMetadataServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Stand-in metadata server on 127.0.0.1:" + args[0]);
        server.bootOrb.run();
    }

    /** Answers logon(user, password) with a new session object, or NO_PERMISSION. */
    private class Bootstrap extends DynamicImplementation {
        public String[] _all_interfaces(POA poa, byte[] objectId) {
            return new String[] {"IDL:standin/Bootstrap:1.0"};
        }

        public void invoke(ServerRequest request) {
            if (!request.operation().equals("logon"))
                throw new org.omg.CORBA.BAD_OPERATION(request.operation());
            Object[] args = arguments(_orb(), request, "ss");
            if (!user.equals(args[2]) || !password.equals(args[3]))
                throw new org.omg.CORBA.NO_PERMISSION("wrong user or password");
            try {
                Any result = _orb().create_any();
                result.insert_Object(sessionPoa.servant_to_reference(new Session()));
                request.set_result(result);
            } catch (UserException e) {
                throw new org.omg.CORBA.INTERNAL(e.toString());
            }
        }
    }

    /** One logged-on session: IOMI, ISecurity and IServer over the server's store. */
    private class Session extends DynamicImplementation {
        public String[] _all_interfaces(POA poa, byte[] objectId) {
            return new String[] {IOMIHelper.id(), ISecurityHelper.id(), IServerHelper.id()};
        }

        public void invoke(ServerRequest request) {
            String signature = SIGNATURES.get(request.operation());
            if (signature == null)
                throw new org.omg.CORBA.BAD_OPERATION(request.operation());
            Object[] args = arguments(_orb(), request, signature);
            Any reply = _orb().create_any();
            try {
                Object result;
                synchronized (StandInMetadataServer.this) {
                    result = call(request.operation(), args);
                }
                if (result instanceof Integer)
                    reply.insert_long((Integer) result);
                else if (result != null)
                    reply.insert_Object((org.omg.CORBA.Object) result);
                for (int i = 0; i < signature.length(); i++) {
                    Any out = (Any) args[i];
                    switch (signature.charAt(i)) {
                        case 'S': out.insert_string((String) args[i + signature.length()]); break;
                        case 'B': out.insert_boolean((Boolean) args[i + signature.length()]); break;
                        case 'A': VariableArray2dOfStringHelper.insert(out, (String[][]) args[i + signature.length()]); break;
                    }
                }
                if (result != null)
                    request.set_result(reply);
            } catch (UserException e) {
                if (e instanceof NoCredential)
                    NoCredentialHelper.insert(reply, (NoCredential) e);
                else if (e instanceof InvalidCredHandle)
                    InvalidCredHandleHelper.insert(reply, (InvalidCredHandle) e);
                else if (e instanceof InvalidResourceSpec)
                    InvalidResourceSpecHelper.insert(reply, (InvalidResourceSpec) e);
                else if (e instanceof InvalidAuthType)
                    InvalidAuthTypeHelper.insert(reply, (InvalidAuthType) e);
                else
                    GenericErrorHelper.insert(reply, (GenericError) e);
                request.set_exception(reply);
            }
        }

        /**
         * Runs one operation. args holds the Anys of the request, then one slot per argument:
         * the in values, and the out values that the operation sets.
         */
        private Object call(String op, Object[] args) throws UserException {
            int n = args.length / 2;
            Object[] a = new Object[n];
            System.arraycopy(args, n, a, 0, n);
            Object result = 0;
            // call never reads the flags or options arguments, so every flag value gives the same
            // answer here, unlike the server it imitates, where IOMI flags change what an
            // operation returns.
            switch (op) {
                case "AddMetadata": a[2] = add((String) a[0], (String) a[3]); break;
                case "CopyMetadata": a[2] = add(typeOf((String) a[0]), texts.get(a[0])); break;
                case "DeleteMetadata": typeOf((String) a[0]); types.remove(a[0]); a[1] = texts.remove(a[0]); break;
                case "DoRequest": a[1] = texts.get(idIn((String) a[0])); break;
                case "GetMetadata": typeOf((String) a[0]); a[1] = texts.get(a[0]); break;
                case "GetMetadataObjects": a[2] = list("Objects", "Object", idsOf((String) a[0])); break;
                // GetNamespaces and GetTypes list only the name spaces and types of objects now
                // stored, so an empty store answers with empty lists. The server it imitates
                // reports its defined types whether or not any objects exist.
                case "GetNamespaces": a[0] = list("Namespaces", "Namespace", namespaces()); break;
                case "GetRepositories": a[0] = "<Repositories><Repository Id=\"" + BRIDGE_ID + "\" Objects=\"" + types.size() + "\"/></Repositories>"; break;
                case "GetSubtypes": a[1] = list("Subtypes", "Type", subtypes((String) a[0])); break;
                // Properties are the attribute names found in stored texts, so a type with no
                // stored object has none here. The server it imitates reports the properties its
                // model defines for the type.
                case "GetTypeProperties": a[1] = list("Properties", "Property", properties((String) a[0])); break;
                case "GetTypes": a[0] = list("Types", "Type", typesIn((String) a[1])); break;
                case "IsSubtypeOf": a[2] = isSubtype((String) a[0], (String) a[1]); break;
                case "UpdateMetadata": a[1] = idIn((String) a[0]); texts.put((String) a[1], (String) a[0]); break;
                case "MetadataMovementService": result = movementService; break;
                case "GetCredentials":
                    if (!user.equals(a[0]))
                        throw new NoCredential();
                    a[1] = "CRED" + ++next;
                    credentials.put((String) a[1], user);
                    result = null;
                    break;
                case "GetIdentity": a[1] = identity((String) a[0]); result = null; break;
                // Any live handle is granted any permission on any stored object, and the
                // permission name is not checked. The server it imitates decides from access
                // controls and can deny.
                case "IsAuthorized": identity((String) a[0]); resource((String) a[1]); a[3] = ""; a[4] = true; result = null; break;
                case "GetAuthorizations":
                    identity((String) a[1]);
                    if (!a[0].equals("Resource"))
                        throw new InvalidAuthType();
                    a[4] = new String[][] {{resource((String) a[2]), (String) a[3], "Granted"}};
                    result = null;
                    break;
                case "FreeCredentials": credentials.remove(a[0]); result = null; break;
                case "Status": a[1] = paused ? "Paused" : "Running"; break;
                case "Pause": paused = true; break;
                case "Resume": paused = false; break;
                case "Refresh": break;
                case "Stop":
                    // Stops once the answer is on its way back.
                    new Thread(() -> {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                        }
                        stop();
                    }).start();
                    break;
                case "logoff":
                    try {
                        sessionPoa.deactivate_object(sessionPoa.servant_to_id(this));
                    } catch (UserException e) {
                        throw new org.omg.CORBA.INTERNAL(e.toString());
                    }
                    result = null;
                    break;
            }
            System.arraycopy(a, 0, args, n, n);
            return result;
        }
    }

    /** Builds the request's argument list from a signature, reads it, and returns the Anys, then the in values. */
    private static Object[] arguments(ORB orb, ServerRequest request, String signature) {
        int n = signature.length();
        Object[] args = new Object[2 * n];
        NVList params = orb.create_list(0);
        for (int i = 0; i < n; i++) {
            char kind = signature.charAt(i);
            Any any = orb.create_any();
            any.type(kind == 'A' ? VariableArray2dOfStringHelper.type()
                : orb.get_primitive_tc(kind == 'l' ? TCKind.tk_long : kind == 'B' ? TCKind.tk_boolean : TCKind.tk_string));
            params.add_value("", any, Character.isLowerCase(kind) ? org.omg.CORBA.ARG_IN.value : org.omg.CORBA.ARG_OUT.value);
            args[i] = any;
        }
        request.arguments(params);
        for (int i = 0; i < n; i++) {
            if (signature.charAt(i) == 's')
                args[n + i] = ((Any) args[i]).extract_string();
            else if (signature.charAt(i) == 'l')
                args[n + i] = ((Any) args[i]).extract_long();
        }
        return args;
    }

    private String add(String type, String text) {
        String id = "OBJ" + ++next;
        types.put(id, type);
        texts.put(id, text);
        return id;
    }

    private String typeOf(String id) throws GenericError {
        if (!types.containsKey(id))
            throw new GenericError("No object with id " + id);
        return types.get(id);
    }

    /** The object named by the first Id="..." attribute of a text. */
    private String idIn(String text) throws GenericError {
        Matcher matcher = ID_ATTRIBUTE.matcher(text);
        if (!matcher.find())
            throw new GenericError("No Id attribute in " + text);
        typeOf(matcher.group(1));
        return matcher.group(1);
    }

    private String identity(String handle) throws InvalidCredHandle {
        if (!credentials.containsKey(handle))
            throw new InvalidCredHandle();
        return credentials.get(handle);
    }

    private String resource(String id) throws InvalidResourceSpec {
        if (!types.containsKey(id))
            throw new InvalidResourceSpec();
        return id;
    }

    private TreeSet<String> idsOf(String type) {
        TreeSet<String> ids = new TreeSet<>();
        types.forEach((id, t) -> { if (t.equals(type)) ids.add(id); });
        return ids;
    }

    /** A type "ns:Name" lies in name space ns. */
    private static String namespaceOf(String type) {
        return type.contains(":") ? type.substring(0, type.indexOf(':')) : "";
    }

    private TreeSet<String> namespaces() {
        TreeSet<String> namespaces = new TreeSet<>();
        types.values().forEach(t -> namespaces.add(namespaceOf(t)));
        return namespaces;
    }

    private TreeSet<String> typesIn(String namespace) {
        TreeSet<String> in = new TreeSet<>();
        types.values().forEach(t -> { if (namespace.isEmpty() || namespaceOf(t).equals(namespace)) in.add(t); });
        return in;
    }

    /** A type "Base.Sub" is a subtype of "Base". */
    private static boolean isSubtype(String type, String of) {
        // Here subtypes follow the dotted names only. The server it imitates takes them from its
        // type model, where a subtype's name need not start with its base's.
        return type.equals(of) || type.startsWith(of + ".");
    }

    private TreeSet<String> subtypes(String of) {
        TreeSet<String> subtypes = new TreeSet<>();
        types.values().forEach(t -> { if (!t.equals(of) && isSubtype(t, of)) subtypes.add(t); });
        return subtypes;
    }

    private TreeSet<String> properties(String type) {
        TreeSet<String> properties = new TreeSet<>();
        for (String id : idsOf(type)) {
            Matcher matcher = ATTRIBUTE.matcher(texts.get(id));
            while (matcher.find())
                properties.add(matcher.group(1));
        }
        return properties;
    }

    private static String list(String outer, String inner, TreeSet<String> ids) {
        StringBuilder text = new StringBuilder("<" + outer + ">");
        ids.forEach(id -> text.append("<" + inner + " Id=\"" + id + "\"/>"));
        return text.append("</" + outer + ">").toString();
    }

    /** Writes every object as one text. */
    public synchronized int ExportMetadata(String fromReposid, StringHolder outXML, String ns, int flags, String options) {
        StringBuilder text = new StringBuilder();
        types.forEach((id, type) -> text.append("<Object Type=\"" + type + "\">" + texts.get(id) + "</Object>"));
        outXML.value = text.toString();
        return 0;
    }

    /** Reads an exported text back as new objects; outXML lists their ids. */
    public synchronized int ImportMetadata(String inXML, String toReposid, StringHolder outXML, String ns, int flags, String options) {
        TreeSet<String> ids = new TreeSet<>();
        Matcher matcher = EXPORTED.matcher(inXML);
        while (matcher.find())
            ids.add(add(matcher.group(1), matcher.group(2)));
        outXML.value = list("Objects", "Object", ids);
        return ids.size();
    }
}
