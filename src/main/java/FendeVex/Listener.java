package FendeVex;

public interface Listener {
    /**
     * 消息事件
     *
     * @param event  消息类型
     */
    public void onEvent(IVDs4yr_origami.TorneVio_2 event);
}
