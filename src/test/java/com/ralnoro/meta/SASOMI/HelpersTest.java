/*
 * Obtains two real remote references by serving tie servants through a Loopback pair. It then
 * sends each through an Any and through a stream via its holder. Results are compared with
 * _is_equivalent, which checks that the extracted or read reference points at the same remote
 * object rather than being the same Java object.
 */
package com.ralnoro.meta.SASOMI;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.portable.OutputStream;

/** Helpers carry references through an Any and refuse other types; holders stream their value. */
class HelpersTest {
    @Test
    void managementAndTransportReferencesRoundTrip() throws Exception {
        // Both ORBs are closed when the block ends, even after a failed assertion.
        try (Loopback orbs = new Loopback()) {
            IMetadataManagement management = IMetadataManagementHelper.narrow(
                orbs.serve(new IMetadataManagementPOATie(new MetadataManagementTest.Delegate())));
            IMetadataTransport transport = IMetadataTransportHelper.narrow(
                orbs.serve(new IMetadataTransportPOATie(new SkeletonsTest.Delegate())));

            Any any = orbs.client.create_any();
            IMetadataManagementHelper.insert(any, management);
            assertTrue(IMetadataManagementHelper.extract(any)._is_equivalent(management));
            // The Any still holds the management reference and its TypeCode, so the transport
            // helper's type check throws.
            assertThrows(BAD_TYPECODE.class, () -> IMetadataTransportHelper.extract(any));
            // Inserting into the same Any replaces both its value and its TypeCode.
            IMetadataTransportHelper.insert(any, transport);
            assertTrue(IMetadataTransportHelper.extract(any)._is_equivalent(transport));
            // A plain string now fills the Any, so the management helper refuses it as well.
            any.insert_string("not a reference");
            assertThrows(BAD_TYPECODE.class, () -> IMetadataManagementHelper.extract(any));

            OutputStream output = orbs.client.create_output_stream();
            new IMetadataManagementHolder(management)._write(output);
            new IMetadataTransportHolder(transport)._write(output);
            IMetadataManagementHolder managementHolder = new IMetadataManagementHolder();
            IMetadataTransportHolder transportHolder = new IMetadataTransportHolder();
            // The holders are read back in the order they were written, since the stream keeps no
            // markers between values.
            org.omg.CORBA.portable.InputStream input = output.create_input_stream();
            managementHolder._read(input);
            transportHolder._read(input);
            assertTrue(managementHolder.value._is_equivalent(management));
            assertTrue(transportHolder.value._is_equivalent(transport));
            // assertSame: each holder reports the helper's cached TypeCode instance, not a newly
            // built one.
            assertSame(IMetadataManagementHelper.type(), managementHolder._type());
            assertSame(IMetadataTransportHelper.type(), transportHolder._type());
        }
    }
}
