/*
 * Binds a knockout element's three attributes as raw strings; with no accessors, the values are
 * only held on the object.
 */
package com.jalviza.ipoker.xstream;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

//<knockout kicked="..." tobalance="66,890" tobounty="5,120"/>
@XStreamAlias("knockout")
public class XmlKnockout {

    @XStreamAsAttribute
    private String kicked;
    @XStreamAsAttribute
    private String tobalance;
    @XStreamAsAttribute
    private String tobounty;

}
