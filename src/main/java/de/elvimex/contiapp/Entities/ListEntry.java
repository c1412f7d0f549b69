package de.elvimex.contiapp.Entities;

import org.json.JSONObject;

/**
 * Holder with public fields. Each constructor sets only some fields; the rest stay at 0, null or
 * false. Unlike DetailContent, it is not Serializable.
 */
public class ListEntry {

    /**
     * Der Name dieses Eintrags.
     */
    public int Name;
    /**
     * Der Details dieses Eintrags.
     */
    public int Detail;
    /**
     * Der Details dieses Eintrags.
     */
    public int Detail2;
    /**
     * Der Details dieses Eintrags.
     */
    public int Detail3;
    /**
     * Der Details dieses Eintrags.
     */
    public int Detail4;
    /**
     * Der Details dieses Eintrags.
     */
    public String Detail5;
    /**
     * Der Details dieses Eintrags.
     */
    public String Detail6;
    /**
     * Der Details dieses Eintrags.
     */
    public int Detail7;
    /**
     * Der Details dieses Eintrags.
     */
    public int Detail8;
    /**
     * Die Klasse zu diesem Eintrag.
     */
    public Class<?> cls;
    /**
     * Details zu dieser View.
     */
    public int ContentId;
    /**
     * Zusaetzliches JSON-Object, das fuer Details in einem Listenpunkt gespeichert werden konnte.
     */
    public JSONObject object;
    /**
     * Datum des Eintrags.
     */
    public String Date;
    /**
     * Soll der Eintrag als Header dargestellt werden?
     */
    public boolean IsHeader = false;

    /**
     * Konstruktor für Eintraege mit Namen und Details.
     *
     * @param _name
     * @param _detail
     * @param _cls
     * @param _contentId
     */
    public ListEntry(int _name, int _detail, Class<?> _cls, int _contentId) {

        // Detail2 to Detail8, Date and object stay unset.
        Name = _name;
        Detail = _detail;
        cls = _cls;
        ContentId = _contentId;
    }

    /**
     * Konstruktor für Eintraege ohne Details.
     *
     * @param _name
     * @param _cls
     * @param _contentId
     */
    public ListEntry(int _name, Class<?> _cls, int _contentId) {

        // Detail stays 0 here.
        Name = _name;
        cls = _cls;
        ContentId = _contentId;
    }

    /**
     * Konstruktor fuer Eintraege ohne Namen.
     *
     * @param _cls
     * @param _contentId
     */
    public ListEntry(Class<?> _cls, int _contentId) {

        // Name stays 0, so a reader cannot tell this entry apart from one whose name is 0.
        cls = _cls;
        ContentId = _contentId;
    }

    /**
     * Konstruktor fuer Eintraege ohne Namen und mit JSON-Object.
     *
     * @param _cls
     * @param _contentId
     * @param _object
     */
    public ListEntry(Class<?> _cls, int _contentId, JSONObject _object) {

        // Keeps the reference to _object as passed; it is not copied here.
        cls = _cls;
        ContentId = _contentId;
        object = _object;
    }

}
