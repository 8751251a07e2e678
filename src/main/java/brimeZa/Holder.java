/*
 * An empty public class with no fields or methods.
 */
package brimeZa;

public class Holder {
}
