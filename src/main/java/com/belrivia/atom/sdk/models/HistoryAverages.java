/*
 * Parses a JSON object into a time average, a count average and a nested list of per-session
 * entries of the same shape.
 */
package com.belrivia.atom.sdk.models;

import com.belrivia.atom.sdk.AtomLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryAverages  {

    public double timeAverage;
    public double countAverage;
    public List<HistoryAverages> sessions;


    public HistoryAverages(JSONObject object) {
        try{
            // A missing or non-numeric "seconds" or "count" falls back to 0.
            timeAverage=object.optDouble("seconds",0);
            countAverage=object.optDouble("count",0);
            JSONArray array=object.optJSONArray("sessions");
            // sessions stays null when the array is absent or empty, and getSessions turns that
            // null into a new empty list.
            if(array!= null && array.length()>0){
                sessions=new ArrayList<>();
                for(int count=0;count<array.length();count++) {
                    // A non-object element yields null here. The nested constructor then fails on
                    // its first optDouble, and its own catch leaves that entry with zero averages
                    // and an empty session list.
                    sessions.add(new HistoryAverages(array.optJSONObject(count)));
                }
            }
        }catch (Exception ex){
            AtomLogger.errorLog(HistoryAverages.class.getSimpleName(),"Error parsing history average JSON data. Error: "+ex.getMessage());
            sessions=new ArrayList<>();
        }
    }

    public double getTimeAverage() {
        return timeAverage;
    }
    public double getCountAverage() {
        return countAverage;
    }
    public List<HistoryAverages> getSessions() {
        return sessions==null?new ArrayList<>():sessions;
    }

}
