/*
 * Reads iPoker XML hand histories into the XStream-mapped XmlSession tree, from either a file or a
 * stream. It can also turn a file given at construction into a PokerTournament through
 * XmlSession.createTournament. Each parse call builds and configures a fresh XStream instance, so
 * the calls share no parser state. Any failure while reading or mapping is rethrown wrapped in an
 * unchecked RuntimeException.
 */
package com.jalviza.ipoker;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;

import com.jalviza.ipoker.xstream.XmlAction;
import com.jalviza.ipoker.xstream.XmlCards;
import com.jalviza.ipoker.xstream.XmlGame;
import com.jalviza.ipoker.xstream.XmlGameGeneral;
import com.jalviza.ipoker.xstream.XmlGeneral;
import com.jalviza.ipoker.xstream.XmlPlayer;
import com.jalviza.ipoker.xstream.XmlPlayers;
import com.jalviza.ipoker.xstream.XmlRound;
import com.jalviza.ipoker.xstream.XmlSession;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;

public class IPokerParser {

	/**
	 * Stays null with the no-argument constructor; only the parse overloads work then.
	 */
	private File fileToBeParsed;

	public IPokerParser(Path path) {
		fileToBeParsed = path.toFile();
	}
	public IPokerParser() {
	}

	public XmlSession parse(File file)
	{
		// The name coder writes '$' as "_-" and leaves underscores unescaped, so XML names
		// containing underscores map to fields directly.
		XStream xstream = new XStream(new DomDriver("UTF-8", new XmlFriendlyNameCoder("_-", "_")));
		// Default security denies unlisted types; the next line allows only classes in the xstream
		// package and its subpackages.
		XStream.setupDefaultSecurity(xstream);
		xstream.allowTypesByWildcard(new String[] {"com.jalviza.ipoker.xstream.**"});
		// Annotations must be registered before fromXML so that element names resolve to these
		// classes.
		xstream.processAnnotations(XmlPlayer.class);
		xstream.processAnnotations(XmlPlayers.class);
		xstream.processAnnotations(XmlCards.class);
		xstream.processAnnotations(XmlAction.class);
		xstream.processAnnotations(XmlRound.class);
		xstream.processAnnotations(XmlGame.class);
		xstream.processAnnotations(XmlGeneral.class);
		xstream.processAnnotations(XmlGameGeneral.class);
		xstream.processAnnotations(XmlSession.class);

		try(FileInputStream fis = new FileInputStream(file))
		{
			return (XmlSession) xstream.fromXML(fis);
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public XmlSession parse(InputStream inputStream)
	{
		XStream xstream = new XStream(new DomDriver("UTF-8", new XmlFriendlyNameCoder("_-", "_")));
		XStream.setupDefaultSecurity(xstream);
		xstream.allowTypesByWildcard(new String[] {"com.jalviza.ipoker.xstream.**"});
		xstream.processAnnotations(XmlPlayer.class);
		xstream.processAnnotations(XmlPlayers.class);
		xstream.processAnnotations(XmlCards.class);
		xstream.processAnnotations(XmlAction.class);
		xstream.processAnnotations(XmlRound.class);
		xstream.processAnnotations(XmlGame.class);
		xstream.processAnnotations(XmlGeneral.class);
		xstream.processAnnotations(XmlGameGeneral.class);
		xstream.processAnnotations(XmlSession.class);

		// The caller's stream is closed here once parsing ends, whether or not it succeeds.
		try(inputStream)
		{
			return (XmlSession) xstream.fromXML(inputStream);
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public PokerTournament parseTournament()
	{
		// Requires the Path constructor; otherwise the null file makes FileInputStream throw, and
		// parse rethrows that wrapped.
		var xmlSession = parse(fileToBeParsed);
		return xmlSession.createTournament();
	}

}
