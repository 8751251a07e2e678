/*
 * Envelope with untyped data plus a raw payload string, which TimeSyncManager parses as JSON.
 */
package PeltaRo;

public class TimeSyncMessage extends Envelope<Object>
{
    public String payload;
}
