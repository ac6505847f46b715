/*
 * Parses annotation documents with the generated XML binding types XdsDocument, FunctionDocument
 * and XflDocument, and checks that typed getters give enums, Calendar, BigInteger, int, boolean
 * and QName values. Each test ends by checking validate() against the schema. One test builds a
 * document with addNew and set calls, saves it as text and parses it back to compare. The last
 * test shows that parsing accepts a value outside an enumeration and that only validate() rejects
 * it.
 */
package com.bea.ld.annotations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

public class AnnotationSchemaTest
{
    /**
     * The t prefix is declared on the root so that targetType resolves to a QName in
     * ld:sample/CUSTOMER. The &quot; entity becomes a plain double quote once parsed.
     */
    static final String XDS =
        "<a:xds xmlns:a='urn:annotations.ld.bea.com' xmlns:t='ld:sample/CUSTOMER' targetType='t:CUSTOMER'>"
        + "<author>sample</author><creationDate>2024-01-15T10:00:00Z</creationDate>"
        + "<relationalDB name='sampleDataSource'>"
        + "<properties catalogSeparator='.' identifierQuote='&quot;' nullSortOrder='high'"
        + " supportsCatalogsInDataManipulation='false' supportsLikeEscapeClause='true'"
        + " supportsSchemasInDataManipulation='true'/></relationalDB>"
        + "<field xpath='ID' type='xs:int'><extension nativeXpath='ID' nativeTypeCode='4'>"
        + "<autoNumber type='identity'/></extension><properties nullable='false'/></field>"
        + "<field xpath='NAME' type='xs:string'><properties/></field>"
        + "<key name='pk'><field xpath='ID'/></key>"
        + "<relationshipTarget roleName='ORDERS' roleNumber='2' XDS='ld:sample/ORDERS.ds' minOccurs='0' maxOccurs='unbounded'/>"
        + "</a:xds>";

    @Test
    public void xdsAnnotationGivesItsValuesThroughTypedGetters() throws Exception
    {
        XdsDocument.Xds xds = XdsDocument.Factory.parse(XDS).getXds();
        assertEquals(new QName("ld:sample/CUSTOMER", "CUSTOMER"), xds.getTargetType());
        assertEquals("sample", xds.getAuthor());
        // creationDate is read as a Calendar, so only its year is checked here.
        assertEquals(2024, xds.getCreationDate().get(java.util.Calendar.YEAR));
        assertEquals("sampleDataSource", xds.getRelationalDB().getName());
        // The attribute text "high" comes back as the enum constant.
        assertEquals(NullSortOrderType.HIGH, xds.getRelationalDB().getProperties().getNullSortOrder());
        assertEquals(2, xds.sizeOfFieldArray());
        // Field 0 is the ID field, the only one with an extension element.
        XdsDocument.Xds.Field.Extension ext = xds.getFieldArray(0).getExtension();
        assertEquals(AutoNumberType.IDENTITY, ext.getAutoNumber().getType());
        // nativeTypeCode='4' is read as an int.
        assertEquals(4, ext.getNativeTypeCode());
        // nullable='false' is read as the boolean false.
        assertFalse(xds.getFieldArray(0).getProperties().getNullable());
        assertEquals("ID", xds.getKeyArray(0).getFieldArray(0).getXpath());
        XdsDocument.Xds.RelationshipTarget target = xds.getRelationshipTargetArray(0);
        assertEquals("ld:sample/ORDERS.ds", target.getXDS());
        // roleNumber and minOccurs come back as BigInteger, so they are compared with BigInteger
        // values, not ints.
        assertEquals(BigInteger.valueOf(2), target.getRoleNumber());
        // maxOccurs is read as text, since it can hold "unbounded" as well as a number.
        assertEquals("unbounded", target.getMaxOccurs());
        assertEquals(BigInteger.ZERO, target.getMinOccurs());
        assertTrue(xds.validate());
    }

    @Test
    public void functionAndXflAnnotationsGiveTheirValues() throws Exception
    {
        // The outer mode of outputIsOrderedBy and the mode of its nested parameter are separate
        // values, checked apart below.
        FunctionDocument.Function function = FunctionDocument.Factory.parse(
            "<a:function xmlns:a='urn:annotations.ld.bea.com' kind='hasSideEffects' style='storedProcedure'>"
            + "<outputIsOrderedBy mode='descending'><parameter index='0' mode='ascending'/></outputIsOrderedBy>"
            + "<params><param name='id' kind='in' nativeTypeCode='4'/></params></a:function>").getFunction();
        assertEquals(FunctionKindType.HAS_SIDE_EFFECTS, function.getKind());
        assertEquals(FunctionStyleType.STORED_PROCEDURE, function.getStyle());
        assertEquals(OrderingModeType.DESCENDING, function.getOutputIsOrderedBy().getMode());
        assertEquals(OrderingModeType.ASCENDING, function.getOutputIsOrderedBy().getParameterArray(0).getMode());
        FunctionDocument.Function.Params.Param param = function.getParams().getParamArray(0);
        assertEquals("id", param.getName());
        assertEquals(ParamKindType.IN, param.getKind());
        assertTrue(function.validate());

        XflDocument.Xfl xfl = XflDocument.Factory.parse(
            "<a:xfl xmlns:a='urn:annotations.ld.bea.com'><comment>library</comment>"
            + "<customNativeFunctions><relational><dataSource>a</dataSource><dataSource>b</dataSource></relational>"
            + "</customNativeFunctions></a:xfl>").getXfl();
        assertEquals("library", xfl.getComment());
        // The two dataSource elements form an array read by index, so index 1 gives the second
        // one, "b".
        assertEquals("b", xfl.getCustomNativeFunctions().getRelational().getDataSourceArray(1));
        assertTrue(xfl.validate());
    }

    @Test
    public void builtDocumentSavesAndParsesBackEqual() throws Exception
    {
        // Built from an empty document with addNew and set calls only, without parsing any text.
        XdsDocument doc = XdsDocument.Factory.newInstance();
        XdsDocument.Xds xds = doc.addNewXds();
        xds.setTargetType(new QName("ld:sample/ORDERS", "ORDER"));
        xds.addNewRelationalDB().setName("sampleDataSource");
        XdsDocument.Xds.Field field = xds.addNewField();
        field.setXpath("ORDER_ID");
        field.setType("xs:int");
        field.addNewProperties().setImmutable(true);
        xds.addNewKey().addNewField().setXpath("ORDER_ID");
        // readOnly is an empty element whose only meaning is its presence, reported by
        // isSetReadOnly.
        xds.addNewReadOnly();
        assertTrue(doc.validate());

        // The text is saved with setSaveOuter and parsed back. The two saved texts must then match
        // exactly.
        XdsDocument back = XdsDocument.Factory.parse(doc.xmlText(new XmlOptions().setSaveOuter()));
        assertEquals(doc.xmlText(), back.xmlText());
        assertTrue(back.getXds().isSetReadOnly());
        assertTrue(back.getXds().getFieldArray(0).getProperties().getImmutable());
    }

    @Test
    public void unknownEnumerationValueFailsValidation() throws Exception
    {
        // kind='sometimes' is not one of the function kinds. Parsing still succeeds, and only
        // validate() returns false.
        FunctionDocument doc = FunctionDocument.Factory.parse(
            "<a:function xmlns:a='urn:annotations.ld.bea.com' kind='sometimes'/>");
        assertFalse(doc.validate());
    }
}
