// Stand-in for ksoap2's SoapObject (ksoap2 is not on Maven Central): a named element with ordered properties. See README.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapObject {

	final String namespace;
	final String name;
	final List<String> names = new ArrayList<String>();
	final List<Object> values = new ArrayList<Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public void addProperty(String name, Object value) {
		names.add(name);
		values.add(value);
	}

	/** The first property of that name; throws when there is none. */
	public Object getProperty(String name) {
		int i = names.indexOf(name);
		if (i < 0)
			throw new RuntimeException("illegal property: " + name);
		return values.get(i);
	}

	public Object getProperty(int index) {
		return values.get(index);
	}

	public int getPropertyCount() {
		return values.size();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder(name).append('{');
		for (int i = 0; i < names.size(); i++)
			b.append(names.get(i)).append('=').append(values.get(i)).append("; ");
		return b.append('}').toString();
	}

	/** An element read from a reply: child elements become properties by local name; a child
	 * with no child elements becomes its text, any other a nested SoapObject. */
	static SoapObject read(Element e) {
		SoapObject o = new SoapObject(e.getNamespaceURI(), e.getLocalName());
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				SoapObject child = read((Element) n);
				o.addProperty(child.name, child.values.isEmpty() ? n.getTextContent() : child);
			}
		}
		return o;
	}
}
