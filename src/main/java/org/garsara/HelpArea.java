package org.garsara;

/**
 * The area a user's help preference covers; no member of it is read.
 */
public class HelpArea {
}
