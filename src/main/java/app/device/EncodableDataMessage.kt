/*
 * A message that can encode itself and also carries a data type, as DataMessage does.
 */
package app.device

import codec.Encodable

interface EncodableDataMessage : Encodable, DataType
