// Stand-in for the app's backend server (can't be had here), for runs and tests only: okhttp's
// MockWebServer answering each path with the JSON its caller gave it.
package backend;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.net.http.HttpKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Answers {"code":200,"msg":"成功","data":...} for each path given with {@link #answer}, a non-200 code
 * with a message for a path it was given nothing for, drops the connection for a path given to
 * {@link #drop}, and keeps every request so a test can read what the app sent. Paths are written
 * without the leading slash and the query, as the services name them.
 */
public class StubBackend {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, List<String>> answers = new HashMap<>();
    private final Set<String> dropped = new HashSet<>();
    private final Map<String, Integer> statuses = new HashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();

    public StubBackend start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = pathOf(request);
                synchronized (StubBackend.this) {
                    requests.add(request);
                    if (dropped.contains(path)) {
                        return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                    }
                    List<String> queue = answers.get(path);
                    String body = queue == null ? result(404, "没有此接口: " + path, null)
                            : queue.size() > 1 ? queue.remove(0) : queue.get(0);
                    return new MockResponse().setResponseCode(statuses.containsKey(path) ? statuses.get(path) : 200)
                            .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
                }
            }
        });
        server.start();
        String url = server.url("/").toString();
        HttpKey.BASE_URL = url;
        HttpKey.SHOP_BASE_URL = url;
        HttpKey.BASE_IMG_URL = url;
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Answers the path with code 200 and the given data (a bean, map, list or JSON text). */
    public StubBackend answer(String path, Object data) {
        return answer(path, 200, "成功", data);
    }

    /** Answers the path with the given code and message; several answers to one path are given in turn, the last one stays. */
    public synchronized StubBackend answer(String path, int code, String msg, Object data) {
        return answerBody(path, result(code, msg, data));
    }

    /** Answers the path with the given JSON body as it is (e.g. an upload's answer with a top-level url). */
    public synchronized StubBackend answerBody(String path, String body) {
        List<String> queue = answers.get(path);
        if (queue == null) {
            answers.put(path, queue = new ArrayList<>());
        }
        queue.add(body);
        return this;
    }

    /** Answers the path with the given HTTP status instead of 200. */
    public synchronized StubBackend status(String path, int httpStatus) {
        statuses.put(path, httpStatus);
        return this;
    }

    public synchronized StubBackend drop(String path) {
        dropped.add(path);
        return this;
    }

    /** The requests sent to the path, oldest first. */
    public synchronized List<RecordedRequest> requests(String path) {
        List<RecordedRequest> list = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (pathOf(request).equals(path)) {
                list.add(request);
            }
        }
        return list;
    }

    /** The last request sent to the path, or null. */
    public RecordedRequest last(String path) {
        List<RecordedRequest> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static String result(int code, String msg, Object data) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data instanceof String && isJson((String) data) ? JSON.parse((String) data) : data);
        return JSON.toJSONString(map);
    }

    private static boolean isJson(String text) {
        String t = text.trim();
        return t.startsWith("{") || t.startsWith("[");
    }

    private static String pathOf(RecordedRequest request) {
        String path = request.getPath();
        int q = path.indexOf('?');
        return (q < 0 ? path : path.substring(0, q)).replaceFirst("^/", "");
    }
}
