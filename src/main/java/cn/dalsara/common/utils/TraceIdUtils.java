/*
 * Keeps a trace id in the SLF4J MDC under TRACE_ID. Callers set it explicitly or let getTraceId
 * create it on first read, and then remove it at the end.
 */
package cn.dalsara.common.utils;

import java.util.UUID;

import org.slf4j.MDC;
import org.springframework.util.StringUtils;

public class TraceIdUtils {

    /**
     * 全局 TraceId key
     */
    public static final String TRACE_ID = "TRACE_ID";


    private TraceIdUtils() {
    }

    /**
     * A missing or blank value triggers generation. The id is a random UUID without hyphens, so
     * its 36 characters minus 4 hyphens leave 32 hex characters.
     */
    public static String getTraceId() {
        if (StringUtils.hasText(MDC.get(TRACE_ID))) {
            return MDC.get(TRACE_ID);
        }
        generate();
        return MDC.get(TRACE_ID);
    }


    /**
     * A blank id set here is treated as absent and replaced on the next getTraceId.
     */
    public static void setTraceId(String traceId) {
        MDC.put(TRACE_ID,traceId);
    }


    public static void remove() {
        MDC.remove(TRACE_ID);
    }


    private static void generate() {
        MDC.put(TRACE_ID, UUID.randomUUID().toString().replace("-", ""));
    }
}
