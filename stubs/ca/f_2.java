// Stand-in for Firebase Remote Config ConfigContainer (outside library): only the members this app calls.
package ca;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One set of config values with the time they were fetched. */
public class f_2 {
    /** The parameter values, key to value. */
    public final JSONObject b;
    public final Date c;
    public final JSONArray d;
    public final JSONObject e;

    public f_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        this.b = configs;
        this.c = fetchTime;
        this.d = abtExperiments;
        this.e = personalizationMetadata;
    }
}
