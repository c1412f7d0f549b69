package de.elvimex.contiapp.Entities;

import java.io.Serializable;
import java.util.List;

/**
 * Title and Background hold ints passed by the caller. Every flag defaults to true; callers change
 * them by assigning the public fields after construction.
 */
public class DetailContent implements Serializable {

    private static final long serialVersionUID = 2734962062607403364L;

    /**
     * Titel der View.
     */
    public int Title;
    /**
     * Background-Image fuer den View.
     */
    public int Background;
    /**
     * Liste aller Einträge auf diesem View.
     */
    public List<ContentEntry> Entries;
    /**
     * Soll der Rückbutton in der View aktiv sein?
     */
    public boolean allowBackButton = true;
    /**
     * Soll der rechtliche Hinweis am unteren Rande der View verwendet werden?
     */
    public boolean showLegal = true;
    /**
     * Soll der Summary-Button in der View aktiv sein?
     */
    public boolean allowMenu = true;
    /**
     * Soll der View Alpha Blending aktivieren?
     */
    public boolean useAlpha = true;
    /**
     * Soll diese View im Landscape-Modus verwendet werden?
     */
    public boolean allowLandscape = true;

    /**
     * Erzeugt Inhalte für auf diese View.
     *
     * @param _title
     * @param _background
     */
    public DetailContent(int _title, int _background) {

        // Entries is left null here, so callers must assign the list before use.
        Title = _title;
        Background = _background;
    }
}
