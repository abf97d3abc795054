// Stand-in for AndEngine (not on Maven Central): opens the stream an image is read from. See README.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {

	InputStream open() throws IOException;
}
