/*
 * Builds the models for the app's information pages. getDetailContent maps an integer screen id to
 * a private builder, and each builder fills a DetailContent with a title string resource, a
 * background drawable and an ordered list of ContentEntry widgets. Menu pages hold image buttons
 * that carry the id of a deeper page, so the ids declared below form the navigation tree, and any
 * id without a case makes getDetailContent return null. One builder works out a two-tyre
 * comparison from four indices kept in the app's private preferences. The single shared instance
 * also holds a JSON object that loadTrackerData fills from those preferences and getTrackerData
 * hands out.
 */
package de.elvimex.contiapp;

import android.content.Context;
import android.content.SharedPreferences;

import de.elvimex.contiapp.Entities.ContentEntry;
import de.elvimex.contiapp.Entities.ContentEntryBremswegDiff;
import de.elvimex.contiapp.Entities.ContentEntryCaroussel;
import de.elvimex.contiapp.Entities.ContentEntryCheckboxList;
import de.elvimex.contiapp.Entities.ContentEntryClickableImage;
import de.elvimex.contiapp.Entities.ContentEntryCollapsableText;
import de.elvimex.contiapp.Entities.ContentEntryDistanceGame;
import de.elvimex.contiapp.Entities.ContentEntryDistanceShow;
import de.elvimex.contiapp.Entities.ContentEntryHeader;
import de.elvimex.contiapp.Entities.ContentEntryImage;
import de.elvimex.contiapp.Entities.ContentEntryImageButton;
import de.elvimex.contiapp.Entities.ContentEntryImageCloseButton;
import de.elvimex.contiapp.Entities.ContentEntryImageLink;
import de.elvimex.contiapp.Entities.ContentEntryImageText;
import de.elvimex.contiapp.Entities.ContentEntryLink;
import de.elvimex.contiapp.Entities.ContentEntryMoneyDiff;
import de.elvimex.contiapp.Entities.ContentEntrySubHeader;
import de.elvimex.contiapp.Entities.ContentEntryTirePoints;
import de.elvimex.contiapp.Entities.ContentEntryTireSelect;
import de.elvimex.contiapp.Entities.ContentEntryVideo;
import de.elvimex.contiapp.Entities.DetailContent;
import de.elvimex.continental.distancegame.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from trackerData the class keeps no state between calls: each getDetailContent call builds
 * a new DetailContent and a new entry list, so two calls for the same id return separate objects
 * that do not affect each other.
 */
public class ContentProvider
{

	public static final String MORE_MARKER = "#more";
	public static final String PREFERENCES = "preferences";

	/**
	 * Screen ids passed to getDetailContent and carried by the buttons built in this class. Each
	 * value must be unique; most are case labels of the switch in getDetailContent (21 to 24 have
	 * none). The private ids are referenced only by buttons built in this class.
	 */
	public static final int Sicherheit_Richtiges_Bremsen = 0;
	private static final int Sicherheit_Richtiges_Bremsen_Bremstechnik = 1;
	private static final int Sicherheit_Richtiges_Bremsen_Bremsweg = 3;
	private static final int Sicherheit_Richtiges_Bremsen_Bremsspiel_Text = 4;
	public static final int Sicherheit_Richtiges_Bremsen_Sicherheitsabstand = 5;
	public static final int Sicherheit_Warum_Premium_Reifen = 6;

	public static final int EU_Reifen_Label_Hintergrund = 10;
	public static final int EU_Reifen_Label_Statement = 11;
	public static final int EU_Reifen_Label_Reifenkauf = 12;
	public static final int EU_Reifen_Label_Reifenvergleich = 13;
	public static final int EU_Reifen_Label_Reifenvergleich_Mehr = 14;
	public static final int EU_Reifenlabel_Vergleich_Reifen = 15;


	public static final int Service_Reifencheck = 20;
	public static final int Service_Reifencheck_Luftdruck = 21;
	public static final int Service_Reifencheck_Profitiefe = 22;
	public static final int Service_Reifencheck_Reifenalter = 23;
	public static final int Service_Reifencheck_Sichtpruefung = 24;

	public static final int Service_Tipps = 25;
	public static final int Service_Tipps_Urlaub= 26;
	public static final int Service_Tipps_Reifenpanne = 27;
	public static final int Service_Tipps_Reifenwechsel = 28;
	public static final int Service_Tipps_Winterreifen= 29;

	public static final int Impressum= 40;
	public static final int Legal_Terms= 41;
	public static final int Legal_Terms_Accept= 42;
	public static final int Distance_Game= 43;
	public static final int Tuv_Reminder= 44;
	public static final int Reifen_Seitenwand= 45;


	/**
	 * Sub-pages of the tyre-purchase menu; only the three buttons built by reifenlabel_reifenkauf
	 * carry these ids.
	 */
	private static final int EU_Reifen_Label_Reifenkauf_beachten = 46;
	private static final int EU_Reifen_Label_Reifenkauf_weitere = 47;
	private static final int EU_Reifen_Label_Reifenkauf_gueltigkeit = 48;

	/**
	 * Sub-pages of the tyre-check menu; only the buttons built by reifencheck carry these ids.
	 */
	private static final int Service_Reifencheck_warum = 49;
	private static final int Service_Reifencheck_was_pruefen = 50;
	private static final int Service_Reifencheck_schnellcheck = 51;

	/**
	 * Sub-pages of the holiday page; only the buttons built by service_tipps_urlaub carry these
	 * ids.
	 */
	private static final int Service_Tipps_Urlaub_Beladen = 52;
	private static final int Service_Tipps_Urlaub_Checkliste = 53;

	/**
	 * Carried only by the button on the page built by getTuvReminder.
	 */
	private static final int Tuv_Reminder_Detail = 54;

	/**
	 * Carried only by the button on the page built by getReifenSeitenwand.
	 */
	private static final int Reifen_Seitenwand_Content = 55;



	/**
	 * Kept in a static field once getInstance creates it, so the trackerData loaded through one
	 * caller is seen by every later caller of getInstance.
	 */
	private static ContentProvider mInstance;
	/**
	 * Null until loadTrackerData runs. After that call it always holds a JSONObject, because both
	 * the missing-key case and the parse-failure case produce one.
	 */
	private JSONObject trackerData;

	/**
	 * Private so that instances come only from getInstance.
	 */
	private ContentProvider()
	{
	}


	/**
	 * The first call creates the instance and later calls return that same object. Callers
	 * therefore share trackerData and must call loadTrackerData on it before getTrackerData
	 * returns anything other than null.
	 */
	public static ContentProvider getInstance()
	{
		if(mInstance == null) mInstance = new ContentProvider();
		return mInstance;
	}

	/**
	 * Reads the "matches" JSON from the CONTINENTAL preferences, using "{}" when the key is
	 * absent.
	 */
	public void loadTrackerData(Context c)
	{
		// This is the same preferences file and mode that reifenlabel_reifen_vergleichen reads the
		// tyre indices from.
		SharedPreferences sharedPrefs = c.getSharedPreferences("CONTINENTAL", Context.MODE_PRIVATE);
		try
		{
			trackerData = new JSONObject(sharedPrefs.getString("matches", "{}"));
		}
		catch(JSONException e)
		{
			// If the stored text is not a valid JSON object, trackerData becomes an empty object
			// instead of keeping its previous value or staying null. Any call to this method
			// therefore leaves getTrackerData with a non-null result.
			trackerData = new JSONObject();
		}
	}

	/**
	 * Returns a newly built page for the given id. The Context is only passed on to the builder,
	 * which hands it to each entry constructor. An id with no case below, including numbers not
	 * declared as constants, leaves data null and null is returned, so callers must check the
	 * result before using it. Every id that a button in this class carries has a case here.
	 */
	public DetailContent getDetailContent(Context c, int contentId)
	{
		DetailContent data = null;
		// Each case calls exactly one builder and breaks, and no two cases share a builder, so the
		// order of the cases has no effect on the result.
		switch(contentId)
		{
			case Sicherheit_Richtiges_Bremsen:
				data = sicherheit_richtiges_bremsen(c);
				break;

			case Sicherheit_Richtiges_Bremsen_Bremsweg:
				data = bremsweg(c);
				break;

			case Sicherheit_Richtiges_Bremsen_Bremsspiel_Text:
				data = bremsspielText(c);
				break;

			case Sicherheit_Richtiges_Bremsen_Sicherheitsabstand:
				data = sicherheitsabstand(c);
				break;

			case Sicherheit_Warum_Premium_Reifen:
				data = premiumreifen(c);
				break;


			case EU_Reifen_Label_Reifenvergleich_Mehr:
				data = reifenlabel_reifenvergleich_mehr(c);
			break;


			case Service_Tipps:
				data = service_tipps(c);
			break;

			case Service_Tipps_Urlaub:
				data = service_tipps_urlaub(c);
			break;

			case Service_Tipps_Reifenpanne:
				data = service_tipps_reifenpanne(c);
			break;

			case Service_Tipps_Reifenwechsel:
				data = service_tipps_reifenwechsel(c);
			break;

			case Service_Tipps_Winterreifen:
				data = service_tipps_winterreifen(c);
			break;

			case EU_Reifenlabel_Vergleich_Reifen:
				data = reifenlabel_reifen_vergleichen(c);
			break;

			case EU_Reifen_Label_Hintergrund:
				data = reifenlabel_hintergrund(c);
			break;

			case EU_Reifen_Label_Statement:
				data = reifenlabel_statement(c);
			break;

			case EU_Reifen_Label_Reifenkauf:
				data = reifenlabel_reifenkauf(c);
			break;

			case EU_Reifen_Label_Reifenkauf_beachten:
				data = reifenlabel_reifenkauf_beachten(c);
			break;

			case EU_Reifen_Label_Reifenkauf_weitere:
				data = reifenlabel_reifenkauf_weitere(c);
			break;

			case EU_Reifen_Label_Reifenkauf_gueltigkeit:
				data = reifenlabel_reifenkauf_gueltigkeit(c);
			break;

			case EU_Reifen_Label_Reifenvergleich:
				data = reifenlabel_reifenvergleich(c);
			break;

			case Service_Reifencheck_warum:
				data = reifencheck_warum(c);
			break;

			case Service_Reifencheck_was_pruefen:
				data = reifencheck_was_pruefen(c);
			break;

			case Service_Reifencheck_schnellcheck:
				data = reifencheck_schnellcheck(c);
			break;


			case Service_Tipps_Urlaub_Beladen:
				data = service_tipps_urlaub_beladen(c);
			break;

			case Service_Tipps_Urlaub_Checkliste:
				data = service_tipps_urlaub_checkliste(c);
			break;


			case Service_Reifencheck:
				data = reifencheck(c);
				break;



			case Sicherheit_Richtiges_Bremsen_Bremstechnik:
				data = bremstechnik(c);
				break;

			case Impressum:
				data = impressum(c);
				break;

			case Legal_Terms:
				data = legal_terms(c);
				break;

			case Legal_Terms_Accept:
				data = legal_terms_accept(c);
				break;

			case Distance_Game:
				data = getDistanceGame(c);
				break;

			case Tuv_Reminder:
				data = getTuvReminder(c);
				break;

			case Tuv_Reminder_Detail:
				data = getTuvReminderDetail(c);
				break;
			case Reifen_Seitenwand:
				data = getReifenSeitenwand(c);
				break;
			case Reifen_Seitenwand_Content:
				data = getReifenSeitenwandContent(c);
				break;
		}
		return data;
	}

	/**
	 * Builds the result page of the two-tyre comparison. right_a and right_b are the braking
	 * classes of tyres A and B, and left_a and left_b are their fuel classes. In the arithmetic
	 * below a higher index always means more braking metres or a higher fuel cost, so the tyre
	 * with the lower index is the better one in each criterion. The page shows a braking-distance
	 * difference with a sentence about it, the monthly fuel-cost difference with its own sentence,
	 * then fixed closing text and an image.
	 */
	private DetailContent reifenlabel_reifen_vergleichen(Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Sicherheit_Calculation_Resultat, R.drawable.labelbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Calculation_Resultat_Headline ));
		entries.add(new ContentEntrySubHeader(c, R.string.Sicherheit_Calculation_Resultat_Bremsweg_line ));
		SharedPreferences sharedPrefs = c.getSharedPreferences("CONTINENTAL", Context.MODE_PRIVATE);
		// A missing key reads as 0, the best class. With nothing saved, both tyres therefore
		// compare as equal in both criteria.
		int fuelIndexA = sharedPrefs.getInt("left_a", 0);
		int fuelIndexB = sharedPrefs.getInt("left_b", 0);
		int brakeIndexA = sharedPrefs.getInt("right_a", 0);
		int brakeIndexB = sharedPrefs.getInt("right_b", 0);
		// Extra wet braking metres per braking class for indices 0 to 4. brakeIndexA and
		// brakeIndexB must stay within that range, or the lookup throws
		// ArrayIndexOutOfBoundsException. Example: classes 1 and 3 give |3 - 12| = 9 m.
		int[] extraBrakeMetres = {0,3,7,12,18};
		int diff = Math.abs(extraBrakeMetres[brakeIndexA] - extraBrakeMetres[brakeIndexB]);
		boolean switchLabels = false;
		// switchLabels is true only when tyre A has the higher braking class, meaning A brakes
		// longer. ContentEntryBremswegDiff receives this flag together with diff, which is never
		// negative.
		if(brakeIndexA > brakeIndexB)
		{
			switchLabels = true;
		}
		entries.add(new ContentEntryBremswegDiff(c, diff, switchLabels));
		String sentence;
		// The sentence names the tyre with the higher braking class as the one with the longer
		// braking distance from 80 km/h in the wet. Equal classes give diff 0 and the
		// comparable-safety sentence.
		if(brakeIndexA < brakeIndexB)
		{
			sentence = "Mit Reifen B haben Sie aus 80 km/h bei N?sse einen bis zu " + diff + " m l?ngeren Bremsweg als mit Reifen A.";
		}
		else if(brakeIndexA > brakeIndexB)
		{
			sentence = "Mit Reifen A haben Sie aus 80 km/h bei N?sse einen bis zu " + diff + " m l?ngeren Bremsweg als mit Reifen B.";
		}
		else
		{
			sentence = "Das Kriterium 'Sicherheit' ist bei beiden Reifen vergleichbar. ";
		}

		// These remarks cover diff in the integer ranges 1-4, 5-9, 10-13, 14-17 and 18 or more, so
		// any nonzero diff gets exactly one of them and diff 0 gets none. The table can only
		// produce 3, 4, 5, 6, 7, 9, 11, 12, 15 and 18. Example: 9 falls in 5-9 and 15 falls in
		// 14-17.
		if (diff > 0 && diff <= 4)
		{
			sentence = sentence+" Dieses entspricht fast einer Fahrzeugl?nge.";
		}
		if (diff > 4 && diff <= 9)
		{
			sentence = sentence+" Dieses entspricht mehr als einer Fahrzeugl?nge.";
		}
		if (diff > 9 && diff <= 13)
		{
			sentence = sentence+" Dieses entspricht fast 3 Fahrzeugl?ngen.";
		}
		if (diff > 13 && diff < 18)
		{
			sentence = sentence+" Dieses entspricht fast 4 Fahrzeugl?ngen.";
		}
		if (diff >= 18)
		{
			sentence = sentence+" Dieses entspricht ca. 4 Fahrzeugl?ngen.";
		}

		// The two classes are sorted so that startLabel is the smaller one. This lets the table
		// below list each unordered pair only once.
		int startLabel = brakeIndexA;
		int endLabel = brakeIndexB ;
		if (startLabel > endLabel )
		{
			int tmp = startLabel;
			startLabel = endLabel;
			endLabel = tmp;
		}

		// Impact speeds for each of the ten pairs of distinct classes. Equal classes leave speed
		// at 0, which suppresses the impact sentence. Example: braking classes A=3 and B=1 sort to
		// 1 and 3, which gives 36 km/h and is appended after the 9 m sentence.
		int speed = 0;
		if (startLabel == 0 && endLabel == 1 ) {speed = 24;}
		if (startLabel == 0 && endLabel == 2 ) {speed = 34;}
		if (startLabel == 0 && endLabel == 3 ) {speed = 42;}
		if (startLabel == 0 && endLabel == 4 ) {speed = 49;}
		if (startLabel == 1 && endLabel == 2 ) {speed = 26;}
		if (startLabel == 1 && endLabel == 3 ) {speed = 36;}
		if (startLabel == 1 && endLabel == 4 ) {speed = 44;}
		if (startLabel == 2 && endLabel == 3 ) {speed = 27;}
		if (startLabel == 2 && endLabel == 4 ) {speed = 38;}
		if (startLabel == 3 && endLabel == 4 ) {speed = 29;}

		if (speed > 0) {sentence = sentence+" Im Falle eines Unfalls entspricht das in etwa einer Aufprallgeschwindigkeit von "+ speed+" km/h. ";}


		// Each step between fuel classes is worth 1.6 per month, which is the same gap that
		// moneyExact gives between neighbouring classes. Example: fuel classes 3 and 1 give 2 *
		// 1.6 = 3.2, shown as 3.20. String.format uses the default locale, so the decimal
		// separator can be a comma.
		float moneyDif = Math.abs(fuelIndexA - fuelIndexB) * 1.6f;
		String sentence2;
		// The outer branch picks the tyre with the lower fuel class as the cheaper one. The inner
		// branch then picks wording based on whether that cheaper tyre also brakes shorter
		// ("Zusätzlich"), brakes longer ("jedoch") or brakes the same ("aber"). Example: fuel
		// classes A=3 and B=1 with braking classes A=1 and B=3 mean B is cheaper but brakes
		// longer, which gives the "jedoch" sentence.
		if(fuelIndexA > fuelIndexB)
		{
			if(brakeIndexA < brakeIndexB)
			{
				sentence2 = "Sie sparen jedoch bei einer Fahrleistung von ca. 1000 km pro Monat ca. " + String.format("%.02f", moneyDif) + " Euro monatlich an Treibstoffkosten.";
			}
			else if(brakeIndexA > brakeIndexB)
			{
				sentence2 = "Zus?tzlich spart Reifen B bei einer Fahrleistung von ca. 1000 km pro Monat ca. " + String.format("%.02f", moneyDif) + " Euro monatlich an Treibstoffkosten.";
			}
			else
			{
				sentence2 = "Bei Reifen B sparen Sie aber bei einer Fahrleistung von ca. 1000 km pro Monat ca. " + String.format("%.02f", moneyDif) + " Euro monatlich an Treibstoffkosten.";
			}
		}
		else if(fuelIndexA < fuelIndexB)
		{
			if(brakeIndexA > brakeIndexB)
			{
				sentence2 = "Sie sparen jedoch bei einer Fahrleistung von ca. 1000 km pro Monat ca. " + String.format("%.02f", moneyDif) + " Euro monatlich an Treibstoffkosten.";
			}
			else if(brakeIndexA < brakeIndexB)
			{
				sentence2 = "Zus?tzlich spart Reifen A bei einer Fahrleistung von ca. 1000 km pro Monat ca. " + String.format("%.02f", moneyDif) + " Euro monatlich an Treibstoffkosten.";
			}
			else
			{
				sentence2 = "Bei Reifen A sparen Sie aber bei einer Fahrleistung von ca. 1000 km pro Monat ca. " + String.format("%.02f", moneyDif) + " Euro monatlich an Treibstoffkosten.";
			}
		}
		else
		{
			sentence2 = "Im Kriterium 'Kraftstoffverbrauch' sind beide Reifen vergleichbar.";
		}
		// When both criteria are equal, this single statement replaces the braking sentence.
		// sentence2 still holds the comparable-fuel text and is shown further down.
		if(fuelIndexA == fuelIndexB && brakeIndexA== brakeIndexB)
		{
			sentence = "Die Leistungsf?higkeit beider Reifen ist in den Kriterien 'Sicherheit' und 'Kraftstoffverbrauch' vergleichbar.";
		}
		entries.add(new ContentEntryCollapsableText(c, sentence));
		entries.add(new ContentEntrySubHeader(c, R.string.Sicherheit_Calculation_Resultat_Geld_Kraftstofflosten_Monatl ));
		String reifen;
		// Because moneyExact rises by 1.6 for each fuel class, this picks A exactly when
		// fuelIndexA < fuelIndexB. Equal indices would pick B, but that case shows the fixed
		// zero-difference header instead.
		if(moneyExact(fuelIndexA) < moneyExact(fuelIndexB))
		{
			reifen = "A";
		}
		else
		{
			reifen = "B";
		}
		if(fuelIndexA == fuelIndexB)
		{
			// This fixed text always uses a dot and is not formatted through String.format, unlike
			// the amounts in sentence2.
			entries.add(new ContentEntrySubHeader(c,"Kostendifferenz: 0.00 Euro" ));
		}
		else
		{
			entries.add(new ContentEntrySubHeader(c, c.getString(R.string.Sicherheit_Calculation_Resultat_Geld_Preisdifferenz_zu_Gunsten_von_reifen) + " " + reifen));
		}
		// Receives the absolute difference, which is 0 when the two fuel classes match.
		entries.add(new ContentEntryMoneyDiff(c, moneyDif));
		entries.add(new ContentEntryCollapsableText(c, sentence2));
		entries.add(new ContentEntrySubHeader(c,"Worauf es noch ankommt."));
		entries.add(new ContentEntryCollapsableText(c, "Im Vergleich zu Continental liefern preisg?nstige Reifen oft nur unzureichende Ergebnisse. Neben den Reifenlabel-Kriterien gibt es noch weitere Faktoren f?r Premiumreifen - hier die Gesamt?bersicht:"));
		entries.add(new ContentEntryImage(c, R.drawable.labeltests));
		dc.Entries = entries;
		// This is the only builder that sets allowBackButton to true. legal_terms_accept sets it
		// to false, and every other builder keeps the default of DetailContent.
		dc.allowBackButton = true;
		return dc;
	}

	/**
	 * Returns the monthly fuel cost for a fuel class. Consumption starts at 6.5 l per 100 km and
	 * rises by 0.1 l per class, over 1000 km at 1.6 per litre, which works out to litres per 100
	 * km times 16. Example: class 0 gives 6.5 * 16 = 104.0, and class 2 gives 6.7 * 16, about
	 * 107.2, in float precision.
	 */
	private float moneyExact(int value)
	{
		float litresPer100Km = 6.5f + 0.1f * value;
		return(litresPer100Km * 1000.f / 100.f * (1.6f));
	}


	/**
	 * Same header and legal text as legal_terms, but the close button uses the accept label. The
	 * back button and menu are switched off through the DetailContent flags, so the close button
	 * is the only control this page sets up for leaving.
	 */
	private DetailContent legal_terms_accept(Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Legal_Info_Rechtl_hinweise, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Legal_Legal_Headline ));
		entries.add(new ContentEntryCollapsableText(c, R.string.Legal_Legal_Text_Android));
		entries.add(new ContentEntryImageCloseButton(c,  R.drawable.button, R.string.Legal_Button_Accept_Legal));
		dc.showLegal = false;
		dc.allowBackButton = false;
		dc.allowMenu = false;
		dc.Entries = entries;
		return dc;
	}


	/**
	 * Unlike legal_terms_accept, this page uses the plain close label and leaves allowBackButton
	 * and allowMenu at their defaults. Both legal pages and impressum set showLegal to false.
	 */
	private DetailContent legal_terms(Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Legal_Info_Rechtl_hinweise, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Legal_Legal_Headline ));
		entries.add(new ContentEntryCollapsableText(c, R.string.Legal_Legal_Text_Android));
		entries.add(new ContentEntryImageCloseButton(c,  R.drawable.button, R.string.Legal_Info_Close));
		dc.showLegal = false;
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Plain text page with no buttons. Like the legal pages, it sets showLegal to false.
	 */
	private DetailContent impressum(Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Legal_Info_Impressum, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Impressum_Impressum_Headline ));
		entries.add(new ContentEntryCollapsableText(c, R.string.Impressum_Impressum_Text));
		dc.showLegal = false;
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Four headline-and-text sections in fixed order. A video entry, built from a thumbnail
	 * drawable and a URL string resource, sits directly after the snowflake-symbol section.
	 */
	private DetailContent service_tipps_winterreifen(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Tipps_Tipps_rund_um_den_Reifen_Winterreifen_Title, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Winterreifen_WarumWinterreifen_Headline));
		entries.add(new ContentEntryCollapsableText(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Winterreifen_WarumWinterreifen_Text));
		entries.add(new ContentEntryHeader(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Winterreifen_WasMachtWinterreifenAus_Headline));
		entries.add(new ContentEntryCollapsableText(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Winterreifen_WasMachtWinterreifenAus_Text));
		entries.add(new ContentEntryHeader(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Winterreifen_Schneeflockensymbol_Headline));
		entries.add(new ContentEntryCollapsableText(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Winterreifen_Schneeflockensymbol_Text));
		entries.add(new ContentEntryVideo(c, R.drawable.wintersymbolmovie, R.string.video_schneeflocken_url));
		entries.add(new ContentEntryHeader(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Winterreifen_Winterreifenpflicht_Headline));
		entries.add(new ContentEntryCollapsableText(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Winterreifen_Winterreifenpflicht_Text));
		dc.Entries = entries;
		return dc;

	}

	/**
	 * Single checklist page. The element ids are passed in display order, together with a key
	 * string and a message id, to ContentEntryCheckboxList.
	 */
	private DetailContent service_tipps_reifenwechsel(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_Title, R.drawable.servicebackground);
		List <ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntrySubHeader(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Reifenwechsel_Headline));
		final int[] elements = {
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_MotorAusschalten,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_Werkzeug,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_Radmuttern,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_Wagenheber,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_SitztDerWagenheber,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_Radmuttern_abschrauben,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_DefektesRad,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_Ersatzrad,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_AutoAblassen,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_RadmutternFestAnziehen,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_Aufraeumen,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_Warndreieck,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_letzterCheck,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_check_Tankstelle

		};
		// Each checklist in this class passes a different key: REIFENWECHSEL_CHECK,
		// REIFENPANNE_CHECK, URLAUB_CHECK and SCHNELLCHECK.
		entries.add(new ContentEntryCheckboxList(c, elements,"REIFENWECHSEL_CHECK",
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_checklist_message));
		dc.Entries = entries;
		return dc;

	}

	/**
	 * Header and intro text, followed by a four-item checklist under the key REIFENPANNE_CHECK.
	 */
	private DetailContent service_tipps_reifenpanne(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenpanne_Title, R.drawable.servicebackground);
		List <ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Reifenpanne_Headline));
		entries.add(new ContentEntryCollapsableText(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenpanne_Text));
		final int[] elements = {
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenpanne_check_Bremsmanoever,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenpanne_check_InsassenAussteigen,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenpanne_check_Warnweste,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenpanne_check_Reifenwechsel
		};
		entries.add(new ContentEntryCheckboxList(c, elements, "REIFENPANNE_CHECK",
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenpanne_checklist_message));
		dc.Entries = entries;
		return dc;

	}
	/**
	 * Menu page with two buttons that lead to the private ids 52 and 53, which getDetailContent
	 * routes to the loading and checklist builders below.
	 */
	private DetailContent service_tipps_urlaub(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Tipps_Tipps_rund_um_den_Reifen_Urlaub_Title, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Service_Tipps_neu_Button_Urlaub_Richtig_beladen, ContentProvider.Service_Tipps_Urlaub_Beladen, DetailActivity.class));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_Title, ContentProvider.Service_Tipps_Urlaub_Checkliste, DetailActivity.class));
		dc.Entries = entries;
		return dc;

	}


	/**
	 * The header reuses the page's title resource, followed by text and an image.
	 */
	private DetailContent service_tipps_urlaub_beladen(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Beladen_Title, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Beladen_Title));
		entries.add(new ContentEntryCollapsableText(c,R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Beladen_Text));
		entries.add(new ContentEntryImage(c, R.drawable.beladung));
		dc.Entries = entries;
		return dc;
	}


	/**
	 * Shares its page title with service_tipps_urlaub, while the checklist's own title is used as
	 * the header above the intro text and the nine-item list.
	 */
	private DetailContent service_tipps_urlaub_checkliste(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Tipps_Tipps_rund_um_den_Reifen_Urlaub_Title, R.drawable.servicebackground);
		List <ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_Title));
		entries.add(new ContentEntryCollapsableText(c, R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_Text));
		final int[] elements = {
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_check_Reifencheck,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_check_Reserverad,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_check_OilKuehlwasser,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_check_Route,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_check_GepaeckVollstaendig,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_check_MaximalesGesamtgewicht,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_check_Warndreieck,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_check_ElektronischeGeraete,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_check_FensterGeschlossen
		};
		entries.add(new ContentEntryCheckboxList(c, elements,"URLAUB_CHECK",
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_checklist_message));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Intro text followed by four buttons for ids 26 to 29. Each of those ids has its own case in
	 * getDetailContent.
	 */
	private DetailContent service_tipps(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Tipps_Tipps_rund_um_den_Reifen, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryCollapsableText(c, R.string.Service_Tipps_Tipps_rund_um_den_Reifen_Intro_Text));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Service_Tipps_Button_Urlaub, ContentProvider.Service_Tipps_Urlaub, DetailActivity.class));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Service_Tipps_Button_Reifenpanne, ContentProvider.Service_Tipps_Reifenpanne, DetailActivity.class));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Service_Tipps_Button_Reifenwechsel, ContentProvider.Service_Tipps_Reifenwechsel, DetailActivity.class));
		entries.add(new ContentEntryImageButton(c,  R.drawable.button, R.string.Service_Tipps_Button_Winterreifen, ContentProvider.Service_Tipps_Winterreifen, DetailActivity.class));
		dc.Entries = entries;
		return dc;

	}


	/**
	 * Menu page with three buttons for the private ids 49 to 51.
	 */
	private DetailContent reifencheck(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Reifencheck_Reifencheck, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Service_Reifencheck_neu_Button_Reifencheck_warum, ContentProvider.Service_Reifencheck_warum, DetailActivity.class));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Service_Reifencheck_neu_Button_Was_Pruefen, ContentProvider.Service_Reifencheck_was_pruefen, DetailActivity.class));
		entries.add(new ContentEntryImageButton(c,  R.drawable.button, R.string.Service_Reifencheck_neu_Button_Der_regekmaessige_Schnellcheck, ContentProvider.Service_Reifencheck_schnellcheck, DetailActivity.class));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Three headline-and-text sections follow the intro: tread depth with an image, air pressure,
	 * and tyre age with a video.
	 */
	private DetailContent reifencheck_was_pruefen(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Reifencheck_neu_Reifencheck_Was_Pruefen_Title, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Service_Reifencheck_neu_Reifencheck_Was_Pruefen_Title));
		entries.add(new ContentEntryCollapsableText(c, R.string.Service_Reifencheck_neu_Reifencheck_Was_Pruefen_Einleitungstext));
		entries.add(new ContentEntryHeader(c, R.string.Service_Reifencheck_neu_Reifencheck_Was_Pruefen_Profiltiefe_Title));
		entries.add(new ContentEntryCollapsableText(c, R.string.Service_Reifencheck_neu_Reifencheck_Was_Pruefen_Profiltiefe_Text));
		entries.add(new ContentEntryImage(c, R.drawable.profiltest_muenze));
		entries.add(new ContentEntryHeader(c, R.string.Service_Reifencheck_neu_Reifencheck_Was_Pruefen_Luftdruck_Title));
		entries.add(new ContentEntryCollapsableText(c, R.string.Service_Reifencheck_neu_Reifencheck_Was_Pruefen_Luftdruck_Text));
		entries.add(new ContentEntryHeader(c, R.string.Service_Reifencheck_neu_Reifencheck_Was_Pruefen_Reifenalter_Title));
		entries.add(new ContentEntryCollapsableText(c, R.string.Service_Reifencheck_neu_Reifencheck_Was_Pruefen_Reifenalter_Text));
		entries.add(new ContentEntryVideo(c, R.drawable.altneu, R.string.video_reifenalter_url));
		dc.Entries = entries;
		return dc;
	}


	/**
	 * Text followed by one video entry built from a thumbnail drawable and a URL string resource.
	 */
	private DetailContent reifencheck_warum(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Reifencheck_neu_Reifencheck_Warum_Title, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryCollapsableText(c, R.string.Service_Reifencheck_neu_Reifencheck_Warum_Text));
		entries.add(new ContentEntryVideo(c, R.drawable.reifencheck_movie, R.string.video_reifencheck_url));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Five-item checklist under the key SCHNELLCHECK, with the page title repeated as a
	 * sub-header.
	 */
	private DetailContent reifencheck_schnellcheck(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_Reifencheck_neu_Reifencheck_Schnellcheck_Title, R.drawable.servicebackground);
		List <ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntrySubHeader(c,R.string.Service_Reifencheck_neu_Reifencheck_Schnellcheck_Title));
		final int[] elements = {
		R.string.Service_Reifencheck_neu_Reifencheck_check_Sichtpruefung,
		R.string.Service_Reifencheck_neu_Reifencheck_check_Soundcheck,
		R.string.Service_Reifencheck_neu_Reifencheck_check_Abtrieb,
		R.string.Service_Reifencheck_neu_Reifencheck_check_Luftdruck,
		R.string.Service_Reifencheck_neu_Reifencheck_check_Reifenalter
	};
		entries.add(new ContentEntryCheckboxList(c, elements, "SCHNELLCHECK",
				R.string.Service_Reifencheck_neu_Reifencheck_checklist_message));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * ContentEntryLink receives two string ids, the link text and the link target.
	 */
	private DetailContent reifenlabel_statement(Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Reifenlabel_Statement_Continental, R.drawable.labelbackground);

		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Reifenlabel_Statement_Continental_Headline ));
		entries.add(new ContentEntryCollapsableText(c, R.string.Reifenlabel_Statement_Continental_Text));
		entries.add(new ContentEntryLink(c,R.string.Reifenlabel_Statement_Continental_Link_Text,R.string.Reifenlabel_Statement_Link));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Input page of the comparison. It holds two ContentEntryTireSelect entries tagged "a" and
	 * "b", then a button for EU_Reifenlabel_Vergleich_Reifen. That builder reads left_a and
	 * right_a for tyre A and left_b and right_b for tyre B, and the tags match those key suffixes.
	 */
	private DetailContent reifenlabel_reifenvergleich_mehr(Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Reifenlabel_Reifenvergleich, R.drawable.labelbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Reifenlabel_Reifenvergleich_Reifenvergleich_Headline));
		entries.add(new ContentEntryCollapsableText(c, R.string.Reifenlabel_Reifenvergleich_Reifenvergleich_Description));
		entries.add(new ContentEntrySubHeader(c, R.string.Reifenlabel_Reifenvergleich_Reifenvergleich_Touch_On_EULabel1));
		entries.add(new ContentEntryTireSelect(c, "a"));
		entries.add(new ContentEntrySubHeader(c, R.string.Reifenlabel_Reifenvergleich_Reifenvergleich_Touch_On_EULabel2));
		entries.add(new ContentEntryTireSelect(c, "b"));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Reifenlabel_Reifenvergleich_Reifenvergleich_Button_Calculate, ContentProvider.EU_Reifenlabel_Vergleich_Reifen, DetailActivity.class));
		dc.Entries = entries;
		return dc;
	}
	/**
	 * Explanatory page whose button leads to the input page, id 14, and sits between the text
	 * about what to watch for and the how-to text.
	 */
	private DetailContent reifenlabel_reifenvergleich(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Reifenlabel_Reifenvergleich, R.drawable.labelbackground);
		List <ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Reifenlabel_neu_Reifenvergleich_wasBeachten_Headline));
		entries.add(new ContentEntryCollapsableText(c, R.string.Reifenlabel_neu_Reifenvergleich_wasBeachten_Text));
		entries.add(new ContentEntryImageButton(c,  R.drawable.button, R.string.Reifenlabel_neu_Reifenvergleich_Button, ContentProvider.EU_Reifen_Label_Reifenvergleich_Mehr, DetailActivity.class));
		entries.add(new ContentEntryCollapsableText(c, R.string.Reifenlabel_neu_Reifenvergleich_soGehts_Text));
		entries.add(new ContentEntryHeader(c, R.string.Reifenlabel_neu_Reifenvergleich_berechnungsbasis_Headline));
		entries.add(new ContentEntryCollapsableText(c, R.string.Reifenlabel_neu_Reifenvergleich_berechnungsbasis_Text));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Menu page with three buttons for the private ids 46 to 48.
	 */
	private DetailContent reifenlabel_reifenkauf(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Reifenlabel_Reifenkauf_und_EU_Reifen_Label, R.drawable.labelbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Reifenlabel_Reifenkauf_neu_Was_muss_ich_beachten, ContentProvider.EU_Reifen_Label_Reifenkauf_beachten, DetailActivity.class));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Reifenlabel_Reifenkauf_neu_Weitere_Kriterien, ContentProvider.EU_Reifen_Label_Reifenkauf_weitere, DetailActivity.class));
		entries.add(new ContentEntryImageButton(c,  R.drawable.button, R.string.Reifenlabel_Reifenkauf_neu_Wann_gilt_das_Label, ContentProvider.EU_Reifen_Label_Reifenkauf_gueltigkeit, DetailActivity.class));
		dc.Entries = entries;
		return dc;
	}
	private DetailContent reifenlabel_reifenkauf_beachten(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Reifenlabel_Reifenkauf_neu_Was_muss_ich_beachten, R.drawable.labelbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c,R.string.Reifenlabel_Reifenkauf_neu_Was_muss_ich_beachten));
		entries.add(new ContentEntryCollapsableText(c, R.string.Reifenlabel_Reifenkauf_neu_Was_muss_ich_beachten_Text));
		entries.add(new ContentEntryVideo(c, R.drawable.tinatire, R.string.video_tinatire_url));
		dc.Entries = entries;
		return dc;
	}
	private DetailContent reifenlabel_reifenkauf_weitere(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Reifenlabel_Reifenkauf_neu_Weitere_Kriterien, R.drawable.labelbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Reifenlabel_Reifenkauf_neu_Weitere_Kriterien));
		entries.add(new ContentEntryCollapsableText(c, R.string.Reifenlabel_Reifenkauf_neu_Weitere_Kriterien_Text));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Two icon lists. ContentEntryImageText receives a whole array of string ids and one drawable,
	 * so all items in an array share the same icon.
	 */
	private DetailContent reifenlabel_reifenkauf_gueltigkeit(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Reifenlabel_Reifenkauf_neu_Wann_gilt_das_Label, R.drawable.labelbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Reifenlabel_Reifenkauf_neu_Wann_gilt_das_Label));
		final int[] correctEntries = {
				R.string.Reifenlabel_Reifenkauf_neu_Pkw_Reifen_check,
				R.string.Reifenlabel_Reifenkauf_neu_Transporter_Reifen_check,
				R.string.Reifenlabel_Reifenkauf_neu_Lkw_Reifen_check
		};
		entries.add(new ContentEntryImageText(c, correctEntries, R.drawable.correct));
		final int[] incorrectEntries = {
				R.string.Reifenlabel_Reifenkauf_neu_Runderneuerte_Reifen_check,
				R.string.Reifenlabel_Reifenkauf_neu_Reifen_ohne_Strassenzulassung_check,
				R.string.Reifenlabel_Reifenkauf_neu_T_Notradreifen_check,
				R.string.Reifenlabel_Reifenkauf_neu_Oldtimer_Reifen_check
		};
		entries.add(new ContentEntryImageText(c,incorrectEntries, R.drawable.incorrect ));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * ContentEntryClickableImage receives only the Context and gets no resource ids from this
	 * builder.
	 */
	private DetailContent reifenlabel_hintergrund(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Reifenlabel_Hintergrund_Kriterien_neu_Hintergrund_und_Kriterien, R.drawable.labelbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c,R.string.Reifenlabel_Hintergrund_Kriterien_neu_Hintergrund_und_Kriterien));
		entries.add(new ContentEntryCollapsableText(c, R.string.Reifenlabel_Hintergrund_Kriterien_neu_Hintergrund_und_Kriterien_Text));
		entries.add(new ContentEntryClickableImage(c));
		entries.add(new ContentEntryHeader(c, R.string.Reifenlabel_Hintergrund_Kriterien_neu_Statement_Continental_Headline));
		entries.add(new ContentEntryCollapsableText(c, R.string.Reifenlabel_Hintergrund_Kriterien_neu_Statement_Continental_Text));
		dc.Entries = entries;
		return dc;
	}


	/**
	 * Header and text, then buttons for ids 1, 3 and 4. Each of these ids has a case in
	 * getDetailContent.
	 */
	private DetailContent sicherheit_richtiges_bremsen(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Sicherheit_Richtiges_Bremsen, R.drawable.sicherheitbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Richtiges_Bremsen_Headline));
		entries.add(new ContentEntryCollapsableText(c, R.string.Sicherheit_Richtiges_Bremsen_Text));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Sicherheit_Richtiges_Bremsen_Bremstechnik_Title, ContentProvider.Sicherheit_Richtiges_Bremsen_Bremstechnik, DetailActivity.class));
		entries.add(new ContentEntryImageButton(c,  R.drawable.button, R.string.Sicherheit_Richtiges_Bremsen_Brems_Reaktion_Anhalteweg, ContentProvider.Sicherheit_Richtiges_Bremsen_Bremsweg, DetailActivity.class));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Sicherheit_Bremsen_neu_Richtiges_Bremsen_Bremsspiel_Button, ContentProvider.Sicherheit_Richtiges_Bremsen_Bremsspiel_Text, DetailActivity.class));
		dc.Entries = entries;
		return dc;
	}


	/**
	 * Unlike the other buttons in this class, this button targets MainActivity from the
	 * distancegame package instead of DetailActivity. It carries this page's own id, 4.
	 */
	private DetailContent bremsspielText(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Sicherheit_Bremsen_neu_Richtiges_Bremsen_Bremsspiel_Headline, R.drawable.sicherheitbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Bremsen_neu_Richtiges_Bremsen_Bremsspiel_Headline));
		entries.add(new ContentEntryCollapsableText(c, R.string.Sicherheit_Bremsen_neu_Richtiges_Bremsen_Bremsspiel_Text));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Sicherheit_Bremsen_neu_Richtiges_Bremsen_Bremsspiel_Zum_Spiel, ContentProvider.Sicherheit_Richtiges_Bremsen_Bremsspiel_Text, MainActivity.class));
		dc.Entries = entries;
		return dc;
	}



	/**
	 * Header, text and one image, with the same layout as bremsweg below.
	 */
	private DetailContent bremstechnik(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Sicherheit_Bremsen_neu_Bremstechnik, R.drawable.sicherheitbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Bremsen_neu_Bremstechnik));
		entries.add(new ContentEntryCollapsableText(c, R.string.Sicherheit_Bremsen_neu_Bremstechnik_Text));
		entries.add(new ContentEntryImage(c, R.drawable.richtig_bremsen));
		dc.Entries = entries;
		return dc;
	}


	private DetailContent bremsweg(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Sicherheit_Richtiges_Bremsen_Brems_Reaktion_Anhalteweg, R.drawable.sicherheitbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Richtiges_Bremsen_Brems_Reaktion_Anhalteweg));
		entries.add(new ContentEntryCollapsableText(c, R.string.Sicherheit_Bremsen_neu_Richtiges_Bremsen_Brems_Reaktion_Anhalteweg_Text));
		entries.add(new ContentEntryImage(c, R.drawable.anhalteweg));
		dc.Entries = entries;
		return dc;
	}


	/**
	 * The button for Distance_Game sits between the distance-check section and the section on the
	 * road traffic regulations.
	 */
	private DetailContent sicherheitsabstand(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Sicherheit_Richtiges_Bremsen_Sicherheitsabstand_Title, R.drawable.sicherheitbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Abstand_neu_Warum_Abstand_halten_Headline  ));
		entries.add(new ContentEntryCollapsableText(c, R.string.Sicherheit_Abstand_neu_Warum_Abstand_halten_Text));
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Abstand_neu_Abstands_Check_Headline  ));
		entries.add(new ContentEntryCollapsableText(c, R.string.Sicherheit_Abstand_neu_Abstands_Check_Text));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Sicherheit_Abstand_neu_Wie_erkenne_ich_den_optimalen_Abstand_Headline, ContentProvider.Distance_Game, DetailActivity.class));
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Abstand_neu_Was_sagt_die_StVO_Headline  ));
		entries.add(new ContentEntryCollapsableText(c,R.string.Sicherheit_Abstand_neu_Was_sagt_die_StVO_Text));
		dc.Entries = entries;
		return dc;
	}



	/**
	 * Three sections. The comparison section carries both an image and a video, and the last
	 * section ends with an image link built from a link-text id and a URL string id.
	 */
	private DetailContent premiumreifen(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Sicherheit_Warum_Premium_Reifen, R.drawable.sicherheitbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Pemiumreifen_neu_Was_ist_ein_Premiumreifen_HEADLINE  ));
		entries.add(new ContentEntryCollapsableText(c, R.string.Sicherheit_Pemiumreifen_neu_Was_ist_ein_Premiumreifen_TEXT));
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Pemiumreifen_neu_Premium_vs_billig_HEADLINE ));
		entries.add(new ContentEntryCollapsableText(c, R.string.Sicherheit_Pemiumreifen_neu_Premium_vs_billig_TEXT));
		entries.add(new ContentEntryImage(c,R.drawable.billig_vs_premium));
		entries.add(new ContentEntryVideo(c, R.drawable.premiumbillig, R.string.video_premiumbillig_url));
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Pemiumreifen_neu_Premiumreifen_von_Continental_HEADLINE));
		entries.add(new ContentEntryCollapsableText(c, R.string.Sicherheit_Pemiumreifen_neu_Premiumreifen_von_Continental_TEXT));
		entries.add(new ContentEntryImageLink(c,R.string.Sicherheit_Pemiumreifen_neu_Premiumreifen_von_Continental_Produktkatalog_LINKTEXT, R.string.conti_produkte_url));
		dc.Entries = entries;
		return dc;
	}


	/**
	 * ds is built first because ContentEntryDistanceGame takes it in its constructor. In the list
	 * the game entry comes before ds. The page title is the same resource used by
	 * sicherheitsabstand.
	 */
	private DetailContent getDistanceGame(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Sicherheit_Richtiges_Bremsen_Sicherheitsabstand_Title, R.drawable.sicherheitbackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Sicherheit_Abstand_neu_Selbsttest_Interactive_Headline));
		ContentEntryDistanceShow ds = new ContentEntryDistanceShow(c, 7);
		ContentEntryDistanceGame dg = new ContentEntryDistanceGame(c, ds);
		entries.add(dg);
		entries.add(ds);
		entries.add(new ContentEntryCollapsableText(c,R.string.Sicherheit_Abstand_neu_Selbsttest_Interactive_Text));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Intro page whose button leads to the private id 54.
	 */
	private DetailContent getTuvReminder(final Context c)
	{
		DetailContent dc  = new DetailContent( R.string.TUV_Reminder_neu_TUV_Reminder_Menu, R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.TUV_Reminder_neu_TUV_Reminder_Menu));
		entries.add(new ContentEntryCollapsableText(c,R.string.TUV_Reminder_neu_Zum_TUV_Reminder_Text));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.TUV_Reminder_neu_Button_To_Reminder, ContentProvider.Tuv_Reminder_Detail, DetailActivity.class));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Single carousel entry. This builder and getReifenSeitenwandContent are the only two that set
	 * useAlpha and allowLandscape to false.
	 */
	private DetailContent getTuvReminderDetail(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.TUV_Reminder_neu_TUV_Reminder_Menu,R.drawable.servicebackground);
		dc.useAlpha = false;
		dc.allowLandscape = false;
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryCaroussel(c));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Intro page whose button leads to the private id 55.
	 */
	private DetailContent getReifenSeitenwand(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_neu_Reifenseitenwand,  R.drawable.servicebackground);
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryHeader(c, R.string.Service_neu_Reifenseitenwand));
		entries.add(new ContentEntryCollapsableText(c,R.string.Seitenwand_neu_Zur_Seitenwand_Text));
		entries.add(new ContentEntryImageButton(c, R.drawable.button, R.string.Seitenwand_neu_Button_zur_Seitenwand, ContentProvider.Reifen_Seitenwand_Content, DetailActivity.class));
		dc.Entries = entries;
		return dc;
	}

	/**
	 * Single ContentEntryTirePoints entry, with the same flag settings as getTuvReminderDetail.
	 */
	private DetailContent getReifenSeitenwandContent(final Context c)
	{
		DetailContent dc  = new DetailContent(R.string.Service_neu_Reifenseitenwand, R.drawable.servicebackground);
		dc.useAlpha = false;
		dc.allowLandscape = false;
		List<ContentEntry> entries = new ArrayList<ContentEntry>();
		entries.add(new ContentEntryTirePoints(c));
		dc.Entries = entries;
		return dc;
	}


	public DetailContent getDetailContentWithData(Context c, int contentId, String jsonobject)
	{
		return null;
	}


	/**
	 * Returns the field itself, not a copy, so changes a caller makes to it are seen by every
	 * later caller. It returns null until loadTrackerData has run.
	 */
	public JSONObject getTrackerData()
	{
		return trackerData;
	}
}
