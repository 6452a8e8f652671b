/*
 * Forwards each IOMI operation to a stub obtained from a bridge server connection, and when a call
 * fails in a way that looks like a lost connection, reconnects and calls again. Each public
 * operation takes a cached reflective Method, packs its arguments, and runs them through invoke.
 * invoke calls the current stub, classifies any failure with isConnectionException, asks the
 * synchronized reconnect for a fresh stub, and recurses with a higher attempt count. connect also
 * copies the stub's CORBA delegate onto this object. _cx, _iOMI and _refCount are changed under
 * this object's lock, and the static Method cache is filled under the class lock.
 */
package com.ralnoro.meta.cx;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.PasswordCredential;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

// Hand-coded delegator. Underlying connections implement IOMI interface.
// Autoregenerate on connection failure.
public final class ReconnectableProxyIOMI extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.meta.SASOMI.IOMI {

    /**
     * Number of retries after the first call: invoke starts at attempt 0, so a value of 1 allows
     * one reconnect and one re-invocation.
     */
    private static final int MAX_RETRIES = 1;
    /**
     * These three strings are searched for as case-sensitive substrings of a failure's message by
     * isConnectionException, and any match counts as a dropped connection.
     */
    private static final String EX_MSG_EOFEXCEPTION = "EOFException";
    private static final String EX_MSG_SOCKETEXCEPTION = "SocketException";
    private static final String EX_MSG_CONNECTIONABORT = "connection abort";

    /**
     * Keeps the configuration, manager and credential so that reconnect can open a new connection
     * to the same host and port as the same user. Connecting happens right away, so if no
     * connection can be made a ConnectionFactoryException escapes and no proxy is created.
     */
    public ReconnectableProxyIOMI(String hostname, int port, String username, String password)
            throws ConnectionFactoryException {

        BridgeServer bridgeServer = new BridgeServer("0217e202-b560-11db-ad91-001083ff6836", hostname, port);
        _cxfConfig = new ManualConnectionFactoryConfiguration(bridgeServer);
        _cxfManager = new ConnectionFactoryManager();
        _credential = new PasswordCredential(username, password);
        // connect must run before any operation because it sets _cx, _iOMI and this object's
        // delegate, and the count of 1 for the creating caller is set only once it succeeds.
        connect();
        _refCount = 1;
    }

    /**
     * Returns the shared static array itself, so callers see the same instance every time.
     */
    public String[] _ids() {
        return IDS;
    }

    /**
     * Counts one more holder of this same proxy instead of making a copy, and each _duplicate
     * needs a matching _release before the connection is closed.
     */
    public synchronized org.omg.CORBA.Object _duplicate() {
        _refCount++;
        return this;
    }

    public synchronized void _release() {
        _refCount--;
        // Example: after the constructor the count is 1, and one _duplicate makes it 2. The first
        // _release drops it to 1 and returns, and the second drops it to 0 and closes the
        // connection.
        if (_refCount > 0) return;
        if (_cx != null) {
            _cx.close();
            // Clearing _cx makes a later reconnect skip the comparison and close, and open a new
            // connection directly.
            _cx = null;
        }
    }

    /**
     * Goes through the same retry path as the metadata operations, so a type check can also
     * trigger a reconnect. _is_a declares no checked exceptions, so every failure is turned into a
     * CORBA SystemException.
     */
    public boolean _is_a(java.lang.String repository_id) {
        java.lang.reflect.Method method = getMethod_is_a();
        Object[] argv = new Object[]{repository_id};
        try {
            return (Boolean) invoke(_iOMI, method, argv, 0);
        }
        catch (Throwable t) {
            throw createSystemException(t);
        }
    }

    /**
     * Every int-returning operation follows the same pattern: the cached Method, then the
     * arguments in declared order with the int boxed, then invokeIntMethod. The holder objects are
     * passed as given, so the stub fills the caller's own holder, and a retry hands that same
     * holder to the new stub.
     */
    public int AddMetadata(java.lang.String objectType, java.lang.String objectFactory, org.omg.CORBA.StringHolder id, java.lang.String metadata, int flags, java.lang.String errorCode) throws GenericError {
        java.lang.reflect.Method method = getMethodAddMetadata();
        // The element order must match the parameter types in getMethodAddMetadata. A mismatch
        // makes Method.invoke throw IllegalArgumentException, which is not retried and ends up as
        // CORBA UNKNOWN.
        Object[] argv = new Object[]{objectType, objectFactory, id, metadata, new Integer(flags), errorCode};
        return invokeIntMethod(_iOMI, method, argv);
    }

    public int CopyMetadata(java.lang.String idSourceTree, java.lang.String idTarget, org.omg.CORBA.StringHolder resultIds, java.lang.String sourceMetadataType, int copyMode, java.lang.String options) throws GenericError {
        java.lang.reflect.Method method = getMethodCopyMetadata();
        Object[] argv = new Object[]{idSourceTree, idTarget, resultIds, sourceMetadataType, new Integer(copyMode), options};
        return invokeIntMethod(_iOMI, method, argv);
    }

    public int DeleteMetadata(java.lang.String id, org.omg.CORBA.StringHolder metadata, java.lang.String metadataType, int flags, java.lang.String errorCode) throws GenericError {
        java.lang.reflect.Method method = getMethodDeleteMetadata();
        Object[] argv = new Object[]{id, metadata, metadataType, new Integer(flags), errorCode};
        return invokeIntMethod(_iOMI, method, argv);
    }

    /**
     * The request goes in as a string and the reply comes back through the targetXML holder, while
     * the int return value is passed back unchanged.
     */
    public int DoRequest(java.lang.String sourceXML, org.omg.CORBA.StringHolder targetXML) throws GenericError {
        java.lang.reflect.Method method = getMethodDoRequest();
        Object[] argv = new Object[]{sourceXML, targetXML};
        return invokeIntMethod(_iOMI, method, argv);
    }

    public int GetMetadata(java.lang.String id, org.omg.CORBA.StringHolder metadata, java.lang.String metadataType, int mode, java.lang.String context) throws GenericError {
        java.lang.reflect.Method method = getMethodGetMetadata();
        Object[] argv = new Object[]{id, metadata, metadataType, new Integer(mode), context};
        return invokeIntMethod(_iOMI, method, argv);
    }

    public int GetMetadataObjects(java.lang.String objectType, java.lang.String branch, org.omg.CORBA.StringHolder objects, java.lang.String metadataType, int mode, java.lang.String context) throws GenericError {
        java.lang.reflect.Method method = getMethodGetMetadataObjects();
        Object[] argv = new Object[]{objectType, branch, objects, metadataType, new Integer(mode), context};
        return invokeIntMethod(_iOMI, method, argv);
    }

    public int GetNamespaces(org.omg.CORBA.StringHolder namespaces, int mode, java.lang.String context) throws GenericError {
        java.lang.reflect.Method method = getMethodGetNamespaces();
        Object[] argv = new Object[]{namespaces, new Integer(mode), context};
        return invokeIntMethod(_iOMI, method, argv);
    }

    public int GetRepositories(org.omg.CORBA.StringHolder repositories, int mode, java.lang.String context) throws GenericError {
        java.lang.reflect.Method method = getMethodGetRepositories();
        Object[] argv = new Object[]{repositories, new Integer(mode), context};
        return invokeIntMethod(_iOMI, method, argv);
    }

    public int GetSubtypes(java.lang.String objectType, org.omg.CORBA.StringHolder subtypes, java.lang.String metadataType, int mode, java.lang.String context) throws GenericError {
        java.lang.reflect.Method method = getMethodGetSubtypes();
        Object[] argv = new Object[]{objectType, subtypes, metadataType, new Integer(mode), context};
        return invokeIntMethod(_iOMI, method, argv);
    }

    public int GetTypeProperties(java.lang.String objectType, org.omg.CORBA.StringHolder properties, java.lang.String metadataType, int mode, java.lang.String context) throws GenericError {
        java.lang.reflect.Method method = getMethodGetTypeProperties();
        Object[] argv = new Object[]{objectType, properties, metadataType, new Integer(mode), context};
        return invokeIntMethod(_iOMI, method, argv);
    }

    public int GetTypes(org.omg.CORBA.StringHolder types, java.lang.String namespace, int mode, java.lang.String context) throws GenericError {
        java.lang.reflect.Method method = getMethodGetTypes();
        Object[] argv = new Object[]{types, namespace, new Integer(mode), context};
        return invokeIntMethod(_iOMI, method, argv);
    }

    public int IsSubtypeOf(java.lang.String metadataType1, java.lang.String metadataType, org.omg.CORBA.BooleanHolder isSubType, java.lang.String id, int mode, java.lang.String context) throws GenericError {
        java.lang.reflect.Method method = getMethodIsSubtypeOf();
        Object[] argv = new Object[]{metadataType1, metadataType, isSubType, id, new Integer(mode), context};
        return invokeIntMethod(_iOMI, method, argv);
    }

    /**
     * Passes null for the arguments, which Method.invoke accepts for a method with no parameters.
     * The stub's result is returned as the stub gives it.
     */
    public com.ralnoro.meta.SASOMI.IMetadataMovementService MetadataMovementService() {
        java.lang.reflect.Method method = getMethodMetadataMovementService();
        try {
            return (com.ralnoro.meta.SASOMI.IMetadataMovementService) invoke(_iOMI, method, null, 0);
        }
        catch (Throwable t) {
            throw createSystemException(t);
        }
    }

    public int UpdateMetadata(java.lang.String metadata, org.omg.CORBA.StringHolder id, java.lang.String metadataType, int flags, java.lang.String errorCode) throws GenericError {
        java.lang.reflect.Method method = getMethodUpdateMetadata();
        Object[] argv = new Object[]{metadata, id, metadataType, new Integer(flags), errorCode};
        return invokeIntMethod(_iOMI, method, argv);
    }

    /**
     * Holds the single repository id reported by _ids, taken from IOMIHelper when the class loads.
     */
    private static final String[] IDS = {com.ralnoro.meta.SASOMI.IOMIHelper.id()};

    /**
     * These fields are filled on first use by the matching static synchronized getter and shared
     * by all instances, so each lookup runs at most once per class.
     */
    private static java.lang.reflect.Method _method_is_a = null;
    private static java.lang.reflect.Method _methodAddMetadata = null;
    private static java.lang.reflect.Method _methodCopyMetadata = null;
    private static java.lang.reflect.Method _methodDeleteMetadata = null;
    private static java.lang.reflect.Method _methodDoRequest = null;
    private static java.lang.reflect.Method _methodGetMetadata = null;
    private static java.lang.reflect.Method _methodGetMetadataObjects = null;
    private static java.lang.reflect.Method _methodGetNamespaces = null;
    private static java.lang.reflect.Method _methodGetRepositories = null;
    private static java.lang.reflect.Method _methodGetSubtypes = null;
    private static java.lang.reflect.Method _methodGetTypeProperties = null;
    private static java.lang.reflect.Method _methodGetTypes = null;
    private static java.lang.reflect.Method _methodIsSubtypeOf = null;
    private static java.lang.reflect.Method _methodMetadataMovementService = null;
    private static java.lang.reflect.Method _methodUpdateMetadata = null;

    /**
     * Supplies the connection factory for _cxfConfig on every connect, including each reconnect.
     */
    private ConnectionFactoryManager _cxfManager;
    private ManualConnectionFactoryConfiguration _cxfConfig;
    private PasswordCredential _credential;
    /**
     * The connection currently in use. connect replaces it, reconnect closes it before replacing
     * it, and _release closes it and sets it to null.
     */
    private ConnectionInterface _cx;
    /**
     * The stub narrowed from _cx's object. reconnect compares it by identity with the stub whose
     * call failed, to tell whether another thread has already replaced it.
     */
    private com.ralnoro.meta.SASOMI.IOMI _iOMI;
    /**
     * Number of holders of this proxy, raised by _duplicate and lowered by _release.
     */
    private int _refCount;

    /**
     * Gets a factory for the stored configuration, opens a connection with the stored credential,
     * and narrows its object to IOMI. It takes no lock of its own: it runs from the constructor,
     * or inside the synchronized reconnect.
     */
    private com.ralnoro.meta.SASOMI.IOMI connect()
            throws ConnectionFactoryException {

        ConnectionFactoryInterface cxf = _cxfManager.getFactory(_cxfConfig);
        _cx = cxf.getConnection(_credential);
        org.omg.CORBA.Object obj = _cx.getObject();
        _iOMI = com.ralnoro.meta.SASOMI.IOMIHelper.narrow(obj);
        // Copying the stub's delegate makes this proxy's inherited ObjectImpl methods use the same
        // remote binding as the current stub. The cast throws ClassCastException if the
        // connection's object is not an ObjectImpl.
        org.omg.CORBA.portable.Delegate stubDelegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(stubDelegate);
        return _iOMI;
    }

    /**
     * Takes the stub whose call failed and, under the lock, passes on its connection while it is
     * still the current one, or none once another thread has replaced it, so the synchronized
     * overload can tell the two apart.
     */
    private synchronized com.ralnoro.meta.SASOMI.IOMI reconnect(com.ralnoro.meta.SASOMI.IOMI oldIOMI) {
        return reconnect(oldIOMI == _iOMI ? _cx : null);
    }

    /**
     * oldCX is the connection the caller saw fail, or null when that caller's stub was already out
     * of date.
     */
    private synchronized com.ralnoro.meta.SASOMI.IOMI reconnect(ConnectionInterface oldCX) {
        if (_cx != null) {
            // Example: threads A and B both fail on stub S1 over connection C1. A enters first,
            // closes C1 and connects C2 with stub S2. B then passes S1, which differs from S2, so
            // null comes in here. C2 is not equal to null, so B gets S2 back and retries on it
            // without closing A's new connection.
            if (!_cx.equals(oldCX)) return _iOMI;
            _cx.close();
        }
        // Reached when the current connection was the one that failed, or when _release left none,
        // in which case nothing is closed first.
        try {
            return connect();
        }
        catch (ConnectionFactoryException cfe) {
            // The factory error is wrapped in CORBA UNKNOWN. Because this runs inside invoke's
            // catch, it escapes invoke, and invokeIntMethod's createSystemException finds the
            // UNKNOWN in the chain and rethrows it as is.
            throw createSystemException(cfe);
        }
    }

    /**
     * Casts the reflective result to Integer and unboxes it. GenericError, the only checked
     * exception the operations declare, is rethrown as is, and every other Throwable becomes a
     * CORBA SystemException.
     */
    private int invokeIntMethod(Object iOMI, java.lang.reflect.Method method, Object[] argv)
            throws GenericError {

        try {
            return (Integer) invoke(iOMI, method, argv, 0);
        }
        catch (Throwable t) {
            if (t instanceof GenericError) {
                throw (GenericError) t;
            }
            else {
                throw createSystemException(t);
            }
        }
    }

    /**
     * attempt counts calls already made for this request. Recursion stops when it reaches
     * MAX_RETRIES or when the failure is not connection related.
     */
    private Object invoke(Object iOMI, java.lang.reflect.Method method, Object[] args, int attempt)
            throws Throwable {

        if (iOMI == null) {
            // Reached when the stub passed in is null.
            throw new IllegalStateException("A non-null IOM connection must be specified.");
        }
        Object rv = null;
        try {
            // Only InvocationTargetException, meaning the stub itself threw, is considered for
            // retry. Reflection failures such as IllegalAccessException go straight to the
            // caller's handler.
            rv = method.invoke(iOMI, args);
        }
        catch (java.lang.reflect.InvocationTargetException e) {
            // Rethrowing the stub's own exception instead of the reflection wrapper keeps
            // GenericError recognisable in invokeIntMethod. Example with MAX_RETRIES 1: attempt 0
            // fails with a message containing SocketException, so the proxy reconnects and calls
            // again with attempt 1. If that call fails too, the exception is thrown because
            // attempt equals 1.
            Throwable targetException = e.getTargetException();

            // If max retries, ignore, or target exception is not a connection
            // exception, then re-throw target exception.
            if (attempt == MAX_RETRIES || !isConnectionException(targetException)) {
                throw targetException;
            }

            // Reconnect if necessary.
            com.ralnoro.meta.SASOMI.IOMI newIOMI = reconnect((com.ralnoro.meta.SASOMI.IOMI) iOMI);
            // Increment attempts, and reinvoke.
            rv = invoke(newIOMI, method, args, attempt + 1);
        }
        // Holds either the first call's result or the retried call's result.
        return rv;
    }

    /**
     * Treats a failure as connection related if its own message contains one of the three markers,
     * or if any throwable in its cause chain is an IOException. Messages of causes are not
     * searched.
     */
    private static boolean isConnectionException(Throwable throwable) {
        String exMessage = throwable.getMessage();
        // A null message skips the text checks but still allows the cause-chain check.
        if (exMessage != null) {
            if (exMessage.indexOf(EX_MSG_EOFEXCEPTION) > -1) {
                return true;
            }
            if (exMessage.indexOf(EX_MSG_SOCKETEXCEPTION) > -1) {
                return true;
            }
            if (exMessage.indexOf(EX_MSG_CONNECTIONABORT) > -1) {
                return true;
            }
        }
        if (isIOExceptionInChain(throwable)) {
            return true;
        }
        return false;
    }

    private static boolean isIOExceptionInChain(Throwable throwable) {
        // If an IOException is in the exception chain, return true.
        Set visitedSet = new HashSet(8);
        Throwable exception = throwable;
        // HashSet.add returns false on a throwable already seen. Throwable does not override
        // equals, so this check is by identity, and it ends the loop on a cyclic cause chain.
        while (visitedSet.add(exception)) {
            if (exception instanceof IOException) {
                return true;
            }
            exception = exception.getCause();
            if (exception == null) break;
        }
        return false;
    }

    /**
     * Creates a CORBA UNKNOWN with default minor code and completion status, keeping the original
     * failure as its cause so it can still be inspected.
     */
    private static org.omg.CORBA.UNKNOWN createUnknown(Throwable t) {
        org.omg.CORBA.UNKNOWN unknown = new org.omg.CORBA.UNKNOWN();
        unknown.initCause(t);
        return unknown;
    }

    /**
     * Returns the first CORBA SystemException found in the cause chain, starting with ex itself.
     * If none is found, it returns a new UNKNOWN wrapping ex. The visited set guards against
     * cyclic chains, as in isIOExceptionInChain.
     */
    private static org.omg.CORBA.SystemException createSystemException(Throwable ex) {
        // Walk chain of causes.
        Throwable t = ex;
        Set visitedSet = new HashSet(8);
        while (visitedSet.add(t)) {
            if (t instanceof org.omg.CORBA.SystemException) {
                return (org.omg.CORBA.SystemException) t;
            }
            t = t.getCause();
            if (t == null) break;
        }
        // SystemException not found, so create org.omg.CORBA.UNKNOWN.
        return createUnknown(ex);
    }

    /**
     * Turns the checked lookup failure into an Error carrying it as cause, so the static getters
     * need no throws clause. The error surfaces when an operation is first used and IOMI lacks
     * that signature.
     */
    private static NoSuchMethodError createNoSuchMethodError(NoSuchMethodException ex) {
        NoSuchMethodError err = new NoSuchMethodError();
        err.initCause(ex);
        return err;
    }

    private static synchronized java.lang.reflect.Method getMethod_is_a() {
        if (_method_is_a == null) {
            Class[] argt = new Class[]{String.class};
            _method_is_a = getMethod("_is_a", argt);
        }
        return _method_is_a;
    }

    private static synchronized java.lang.reflect.Method getMethodAddMetadata() {
        if (_methodAddMetadata == null) {
            // Integer.TYPE is the primitive int class, matching the interface's int parameter.
            // Method.invoke unboxes the Integer placed in argv to fill it.
            Class[] argt = new Class[]{String.class, String.class, org.omg.CORBA.StringHolder.class, String.class, Integer.TYPE, String.class};
            _methodAddMetadata = getMethod("AddMetadata", argt);
        }
        return _methodAddMetadata;
    }

    private static synchronized java.lang.reflect.Method getMethodCopyMetadata() {
        if (_methodCopyMetadata == null) {
            Class[] argt = new Class[]{String.class, String.class, org.omg.CORBA.StringHolder.class, String.class, Integer.TYPE, String.class};
            _methodCopyMetadata = getMethod("CopyMetadata", argt);
        }
        return _methodCopyMetadata;
    }

    private static synchronized java.lang.reflect.Method getMethodDeleteMetadata() {
        if (_methodDeleteMetadata == null) {
            Class[] argt = new Class[]{String.class, org.omg.CORBA.StringHolder.class, String.class, Integer.TYPE, String.class};
            _methodDeleteMetadata = getMethod("DeleteMetadata", argt);
        }
        return _methodDeleteMetadata;
    }

    private static synchronized java.lang.reflect.Method getMethodDoRequest() {
        if (_methodDoRequest == null) {
            Class[] argt = new Class[]{String.class, org.omg.CORBA.StringHolder.class};
            _methodDoRequest = getMethod("DoRequest", argt);
        }
        return _methodDoRequest;
    }

    private static synchronized java.lang.reflect.Method getMethodGetMetadata() {
        if (_methodGetMetadata == null) {
            Class[] argt = new Class[]{String.class, org.omg.CORBA.StringHolder.class, String.class, Integer.TYPE, String.class};
            _methodGetMetadata = getMethod("GetMetadata", argt);
        }
        return _methodGetMetadata;
    }

    private static synchronized java.lang.reflect.Method getMethodGetMetadataObjects() {
        if (_methodGetMetadataObjects == null) {
            Class[] argt = new Class[]{String.class, String.class, org.omg.CORBA.StringHolder.class, String.class, Integer.TYPE, String.class};
            _methodGetMetadataObjects = getMethod("GetMetadataObjects", argt);
        }
        return _methodGetMetadataObjects;
    }

    private static synchronized java.lang.reflect.Method getMethodGetNamespaces() {
        if (_methodGetNamespaces == null) {
            Class[] argt = new Class[]{org.omg.CORBA.StringHolder.class, Integer.TYPE, String.class};
            _methodGetNamespaces = getMethod("GetNamespaces", argt);
        }
        return _methodGetNamespaces;
    }

    private static synchronized java.lang.reflect.Method getMethodGetRepositories() {
        if (_methodGetRepositories == null) {
            Class[] argt = new Class[]{org.omg.CORBA.StringHolder.class, Integer.TYPE, String.class};
            _methodGetRepositories = getMethod("GetRepositories", argt);
        }
        return _methodGetRepositories;
    }

    private static synchronized java.lang.reflect.Method getMethodGetSubtypes() {
        if (_methodGetSubtypes == null) {
            Class[] argt = new Class[]{String.class, org.omg.CORBA.StringHolder.class, String.class, Integer.TYPE, String.class};
            _methodGetSubtypes = getMethod("GetSubtypes", argt);
        }
        return _methodGetSubtypes;
    }

    private static synchronized java.lang.reflect.Method getMethodGetTypeProperties() {
        if (_methodGetTypeProperties == null) {
            Class[] argt = new Class[]{String.class, org.omg.CORBA.StringHolder.class, String.class, Integer.TYPE, String.class};
            _methodGetTypeProperties = getMethod("GetTypeProperties", argt);
        }
        return _methodGetTypeProperties;
    }

    private static synchronized java.lang.reflect.Method getMethodGetTypes() {
        if (_methodGetTypes == null) {
            Class[] argt = new Class[]{org.omg.CORBA.StringHolder.class, String.class, Integer.TYPE, String.class};
            _methodGetTypes = getMethod("GetTypes", argt);
        }
        return _methodGetTypes;
    }

    private static synchronized java.lang.reflect.Method getMethodIsSubtypeOf() {
        if (_methodIsSubtypeOf == null) {
            Class[] argt = new Class[]{String.class, String.class, org.omg.CORBA.BooleanHolder.class, String.class, Integer.TYPE, String.class};
            _methodIsSubtypeOf = getMethod("IsSubtypeOf", argt);
        }
        return _methodIsSubtypeOf;
    }

    private static synchronized java.lang.reflect.Method getMethodMetadataMovementService() {
        if (_methodMetadataMovementService == null) {
            // A null parameter-type array is accepted by Class.getMethod as meaning no parameters.
            _methodMetadataMovementService = getMethod("MetadataMovementService", null);
        }
        return _methodMetadataMovementService;
    }

    private static synchronized java.lang.reflect.Method getMethodUpdateMetadata() {
        if (_methodUpdateMetadata == null) {
            Class[] argt = new Class[]{String.class, org.omg.CORBA.StringHolder.class, String.class, Integer.TYPE, String.class};
            _methodUpdateMetadata = getMethod("UpdateMetadata", argt);
        }
        return _methodUpdateMetadata;
    }

    /**
     * The lookup is done on the IOMI interface, not on a stub class, so one Method works on
     * whatever stub a reconnect produces.
     */
    private static java.lang.reflect.Method getMethod(String name, Class[] argt) {
        try {
            return com.ralnoro.meta.SASOMI.IOMI.class.getMethod(name, argt);
        }
        catch (NoSuchMethodException ex) {
            throw createNoSuchMethodError(ex);
        }
    }

}
