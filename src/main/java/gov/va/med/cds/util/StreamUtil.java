package gov.va.med.cds.util;

import java.io.IOException;

import org.springframework.core.io.Resource;
import org.springframework.util.FileCopyUtils;

public class StreamUtil {

    private StreamUtil() {
    }

    /**
     * @return the whole text of the resource, read as UTF-8.
     */
    public static String resourceToString(Resource resource) throws IOException {
        return new String(FileCopyUtils.copyToByteArray(resource.getInputStream()), "UTF-8");
    }
}
