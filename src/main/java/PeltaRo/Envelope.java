package PeltaRo;

public class Envelope<T>
{
    @FensaRia.selvaRix_2("")		// 返回结果的名称
    public String type;

    @FensaRia.selvaRix_2("")
    public String error;		// 如果没有，则为空

    @FensaRia.selvaRix_2("")
    public T data;
}
