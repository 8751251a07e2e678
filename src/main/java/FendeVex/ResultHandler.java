package FendeVex;

import org.json.JSONObject;

public interface ResultHandler {

    /**
     * 结果回调
     *
     * @param result 返回的数据
     */
    public void onResult(ProtocolClient client, JSONObject result);
}
