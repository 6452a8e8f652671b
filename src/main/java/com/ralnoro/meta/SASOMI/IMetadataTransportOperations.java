package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.StringHolder;

/** This interface defines the functions associated with the IMetadataTransport Interface
*/
public interface IMetadataTransportOperations
{
//=== ExportMetadata =================================
/** This method takes a repository id string and returns the XML contents and
deploy map for the metadata object specified by the repository id
@param	inMetadata	Input metadata parameter string
@param	outTransportXml	Output export xml
@param	outDeployMap	Output export deploy map
@param	ns				namespace
@param	flags 				flags
@param	options Options
@exception	GenericError	Generic Error
*/
int ExportMetadata(String  inMetadata, StringHolder outTransportXml, org.omg.CORBA.StringHolder outDeployMap, String ns, int flags, String options)
		throws com.ralnoro.iom.SASIOMDefs.GenericError;
//=== ImportMetadata =================================
/** This method takes a XML found in a import transport file and the deployment map and
creates a new metadata object.
@param	inTransportXml	Input import xml string
@param	inDeployMap		Input import deploy map string
@param	outMetadata		repository id string
@param	ns				namespace
@param	flags 				flags
@param	options Options
@exception	GenericError	Generic Error
*/
int ImportMetadata(String  inTransportXml, String  inDeployMap, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
		throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
