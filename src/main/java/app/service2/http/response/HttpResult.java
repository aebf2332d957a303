package app.service2.http.response;

/**
 * A server answer in the app's envelope: code (1 = success, as the backend answers), message and
 * data. Also the form in which answers are cached on the device.
 */
public class HttpResult<T> {
    public static final int SUCCESS = 1;

    private int code;
    private String msg;
    private T data;

    public HttpResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> HttpResult<T> success(T data) {
        return new HttpResult<>(SUCCESS, "", data);
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
