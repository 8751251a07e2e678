/*
 * Generic reply wrapper carrying a result type name, an error string and a payload of type T.
 */
package PeltaRo;

public class Envelope<T>
{
    @FensaRia.FieldKey("")		// 返回结果的名称
    public String type;

    @FensaRia.FieldKey("")
    public String error;		// 如果没有，则为空

    @FensaRia.FieldKey("")
    public T data;
}
