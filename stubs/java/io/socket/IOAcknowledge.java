// Stand-in for io.socket.IOAcknowledge (the old socket.io-java-client, served by no registry here): the
// acknowledgement a received socket.io message carries; this replacement asks for none, so callbacks get
// null.
package io.socket;

public interface IOAcknowledge {
}
