/*
 * Untyped message holding a type name and a raw payload string that is left for a later parse.
 */
package PeltaRo;

public class RawMessage
{
    public String type;
    public String payload;
}
