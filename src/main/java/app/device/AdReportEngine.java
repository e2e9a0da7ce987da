/*
 * Sets up an Aliyun SLS log producer client for one project and logstore. It then turns named
 * events with string fields into SLS logs and queues them on that client. The constructor builds
 * the config and client through initProducer, so sendEvent can only queue events once both exist.
 * Credentials go in afterwards through updateCredentials, which writes into the same config
 * object. Send results arrive on the sender thread through the callback, and unauthorized results
 * are forwarded to LogMonitor.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;

import java.io.File;
import java.util.Map;

/**
 * 广告上报引擎
 */
public class AdReportEngine {
    public static final String TAG = AdReportEngine.class.getSimpleName();
    /**
     * 日志服务的接入地址
     */
    public String endpoint = "cn-beijing.log.aliyuncs.com";


    public LogProducerConfig producerConfig;
    public LogProducerClient producerClient;
    public Context context;

    /**
     * With a null context nothing is built and producerClient stays null, so every later sendEvent
     * call drops its event silently.
     */
    public AdReportEngine(Context context){
        if(context == null){
            Log.i(TAG, "AdReportEngine init failed, context is null");
            return;
        }
        initProducer(context);
        Log.i(TAG, "AdReportEngine init successfully");

        // The context is stored only after initProducer, which gets it as a parameter; sendEvent
        // hands this field to the enricher.
        this.context = context;
    }

    public static String getTag() {
        return TAG;
    }


    /***
     * 初始化SLS Producer
     */
    public final void initProducer(Context context) {

        try {
            // Any LogProducerException here leaves producerConfig or producerClient null, and the
            // catch only prints it, so the engine keeps running without a client.
            producerConfig = new LogProducerConfig(context, endpoint, "hx-adsdk",
                    "adsdk_an");
            // Packet limits are 1024*1024 = 1,048,576 bytes or 1024 logs per packet with a 3000 ms
            // packet timeout, and the in-memory buffer is capped at 64*1024*1024 = 67,108,864
            // bytes.
            producerConfig.setPacketLogBytes(1024 * 1024);
            producerConfig.setPacketLogCount(1024);
            producerConfig.setPacketTimeout(3000);
            producerConfig.setMaxBufferLimit(64 * 1024 * 1024);
            producerConfig.setSendThreadCount(1);
            producerConfig.setConnectTimeoutSec(10);
            producerConfig.setSendTimeoutSec(10);
            producerConfig.setDestroyFlusherWaitSec(2);
            producerConfig.setDestroySenderWaitSec(2);
            producerConfig.setCompressType(1);
            producerConfig.setNtpTimeOffset(3);
            // 7*24*3600 = 604,800 seconds.
            producerConfig.setMaxLogDelayTime(7 * 24 * 3600); // 最大可发送日志为7天前
            producerConfig.setDropDelayLog(0);
            producerConfig.setDropUnauthorizedLog(0);
            // With callbacks delivered from the sender thread, onCall runs off the main thread.
            producerConfig.setCallbackFromSenderThread(true);

            // Persistence writes to ad_log_data.dat under the app's private files directory, with
            // at most 10 files of 1,048,576 bytes each and 65,536 logs.
            producerConfig.setPersistent(1);
            producerConfig.setPersistentFilePath(context.getFilesDir() + String.format("%sad_log_data.dat", File.separator));
            producerConfig.setPersistentForceFlush(0);
            producerConfig.setPersistentMaxFileCount(10);
            producerConfig.setPersistentMaxFileSize(1024 * 1024);
            producerConfig.setPersistentMaxLogCount(65536);

            producerConfig.setEndpoint(endpoint);
            producerConfig.setProject("hx-adsdk");
            producerConfig.setLogstore("adsdk_an");
            producerClient = new LogProducerClient(producerConfig, new LogProducerCallback() {
                @Override
                public void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressBytes) {

                    Log.d(getTag(), String.format("resultCode: %s, reqId: %s, errorMessage: %s, logBytes：%d, compressBytes: %d",
                            LogProducerResult.fromInt(resultCode), reqId, errorMessage, logBytes, compressBytes));
                    // Only the unauthorized result is forwarded; every other result, failure or
                    // not, is only logged at debug level.
                    if (LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED.equals(LogProducerResult.fromInt(resultCode))) {
                        LogMonitor.reportUnauthorized(LogProducerResult.fromInt(resultCode), reqId, errorMessage);
                    }
                }
            });
        } catch (LogProducerException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "init aliyun SLS successfully adan");
    }

    /**
     * send event to log service
     */
    public void sendEvent(String eventName, Map<String, String> map) {
        try {
            // LogMonitor is initialized on every call, even when the event is then dropped.
            LogMonitor.ensureInitialized();
            if (producerClient != null) {
                // A null or empty event name drops the event without any log line.
                if (!TextUtils.isEmpty(eventName)) {
                    com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
                    log.putContent("event_name", eventName);

                    if(map != null){

                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            // Appending "" turns a null map value into the string "null" instead
                            // of passing null to putContent.
                            log.putContent(entry.getKey(), entry.getValue()+"");
                        }
                    }

                    // The enricher gets the log with event_name and all caller fields already set.
                    LogEnricher.getInstance().enrich(log, context);
                    producerClient.addLog(log);
                }
            }

        } catch (Exception e) {
            // Any failure, including one inside enrichment, is printed and swallowed, and the
            // event is lost.
            e.printStackTrace();
        }
    }

    /**
     * 凭证有变时需要更新SLS的凭证信息
     */
    public void updateCredentials(String accessKeyId, String accessKeySecret, String securityToken) {
        //设置新的key和secret：
        if (producerConfig != null) {
            // This does nothing if initProducer failed or never ran, since producerConfig is then
            // null.
            producerConfig.setAccessKeyId(accessKeyId);
            producerConfig.setAccessKeySecret(accessKeySecret);
            //设置新的securityToken：
            producerConfig.resetSecurityToken(accessKeyId, accessKeySecret, securityToken);
        }
    }

}
