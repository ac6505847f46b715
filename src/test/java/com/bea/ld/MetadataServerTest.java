/*
 * Checks the metadata API against the sample application read from the repository directory. It
 * compiles a logical schema with its imports through SchemaTypeCache, searches function
 * collections by function name and creation date, generates HTML reports from a ReportSpec, and
 * follows dependency and where-used links. A new Metadata is created before each test, and results
 * are compared as ordered lists of locators.
 */
package com.bea.ld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bea.dsp.dsmediator.client.SchemaTypeCache;
import com.bea.ld.metadata.FunctionCollectionRef;
import com.bea.ld.metadata.ImpactAnalysisOptions;
import com.bea.ld.metadata.NodeRef;
import com.bea.ld.metadata.ReportSpec;
import com.bea.ld.metadata.SearchCriteria;
import com.bea.ld.standin.RepositoryMetadataHome;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class MetadataServerTest
{
    Metadata metadata;
    /**
     * One factory builds the function collection and schema references that the dependency queries
     * take.
     */
    NodeRef.Factory refs = NodeRef.Factory.newInstance();

    @BeforeEach
    public void create() throws Exception
    {
        MetadataHome home = new RepositoryMetadataHome(new File("stubs/repository"), "sample");
        metadata = home.create();
    }

    /**
     * Maps each reference to its locator; anything that is not a FunctionCollectionRef is cast to
     * SchemaRef, so the collection may hold only these two kinds.
     */
    static List locators(Collection refs)
    {
        List list = new ArrayList();
        for (Iterator it = refs.iterator(); it.hasNext(); )
        {
            Object ref = it.next();
            list.add(ref instanceof FunctionCollectionRef ? ((FunctionCollectionRef)ref).getLocator()
                : ((com.bea.ld.metadata.SchemaRef)ref).getLocator());
        }
        return list;
    }

    @Test
    public void schemaTypeCacheCompilesLogicalSchemaWithItsImports() throws Exception
    {
        SchemaTypeCache cache = new SchemaTypeCache();
        SchemaType type = cache.getPrimarySchemaType(metadata, "ld:sample/PROFILE");
        assertEquals(new QName("ld:sample/PROFILE", "PROFILE"), type.getDocumentElementName());
        // Walks from PROFILE into the imported CUSTOMER type and then into ADDRESS, whose second
        // element is CITY, which shows the imported schemas were compiled in.
        SchemaType customer = type.getElementProperty(new QName("ld:sample/PROFILE", "PROFILE")).getType()
            .getElementProperty(new QName("ld:sample/CUSTOMER", "CUSTOMER")).getType();
        assertEquals("CITY", customer.getElementProperty(new QName("", "ADDRESS")).getType()
            .getElementProperties()[1].getName().getLocalPart());
        // A repeat lookup returns the cached type, and after clear the next lookup compiles a new
        // one.
        assertSame(type, cache.getPrimarySchemaType(metadata, "ld:sample/PROFILE"));
        cache.clear("ld:sample/PROFILE");
        assertNotSame(type, cache.getPrimarySchemaType(metadata, "ld:sample/PROFILE"));
    }

    @Test
    public void searchMatchesFunctionNamesAndDates() throws Exception
    {
        SearchCriteria byFunction = SearchCriteria.Factory.create();
        // Of the services, only CUSTOMER.ds is found by the function name pattern remove.*.
        byFunction.setConstraint(SearchCriteria.FUNCTION_NAME, Pattern.compile("remove.*"));
        assertEquals(List.of("ld:sample/CUSTOMER.ds"), locators(metadata.findFunctionCollectionRefs(null, byFunction)));

        Calendar now = Calendar.getInstance();
        SearchCriteria created = SearchCriteria.Factory.create();
        // Creation before the current time, with the flag false, matches only CUSTOMER.ds.
        created.setConstraint(SearchCriteria.CREATION_DATE,
            SearchCriteria.ComparisonReference.Factory.create(now, SearchCriteria.ComparisonReference.COMPARATOR_LESS_THAN, false));
        assertEquals(List.of("ld:sample/CUSTOMER.ds"), locators(metadata.findFunctionCollectionRefs("", created)));
        SearchCriteria createdOrNone = SearchCriteria.Factory.create();
        // The same comparison with the flag true also returns PROFILE.ds.
        createdOrNone.setConstraint(SearchCriteria.CREATION_DATE,
            SearchCriteria.ComparisonReference.Factory.create(now, SearchCriteria.ComparisonReference.COMPARATOR_LESS_THAN, true));
        assertEquals(List.of("ld:sample/CUSTOMER.ds", "ld:sample/PROFILE.ds"),
            locators(metadata.findFunctionCollectionRefs("ld:sample/", createdOrNone)));
    }

    @Test
    public void summaryAndDetailReportsFollowTheSpec() throws Exception
    {
        ReportSpec summary = new ReportSpec("Sample services");
        summary.addDSLocator("ld:sample/CUSTOMER.ds");
        // With head tags off the report starts at the body, with the title as h1 and the service
        // as h2, and the summary has no h3 sections.
        summary.setGenerateHeadTags(false);
        String html = metadata.generateReport(summary);
        assertTrue(html.startsWith("<html>\n<body>\n<h1>Sample services</h1>\n<h2>ld:sample/CUSTOMER</h2>"), html);
        assertFalse(html.contains("<h3>"), html);

        ReportSpec detail = new ReportSpec("Sample services");
        detail.addDSLocator("ld:sample/CUSTOMER.ds");
        // Detail adds h3 sections such as Properties and Where used, setShowReadFunctions(false)
        // leaves out the read functions, and the head title appears since head tags are not turned
        // off here.
        detail.setDetail(true);
        detail.setShowReadFunctions(false);
        html = metadata.generateReport(detail);
        assertTrue(html.contains("<head><title>Sample services</title></head>"), html);
        assertFalse(html.contains("Read functions"), html);
        assertTrue(html.contains("<h3>Properties</h3>\n<ul>\n<li>author: sample</li>"), html);
        assertTrue(html.contains("<h3>Where used</h3>\n<ul>\n<li>COLLECTION-REF::ld:sample/PROFILE.ds</li>"), html);
    }

    @Test
    public void dependenciesAndWhereUsedOfThePhysicalService() throws Exception
    {
        FunctionCollectionRef customer = refs.createFunctionCollectionRef("ld:sample/CUSTOMER.ds");
        assertEquals(List.of("ld:sample/schemas/CUSTOMER.xsd"), locators(metadata.getDependencyRefs(customer)));
        // Direct dependencies give only CUSTOMER.xsd, and the transitive closure adds ADDRESS.xsd,
        // which CUSTOMER.xsd depends on.
        assertEquals(List.of("ld:sample/schemas/CUSTOMER.xsd", "ld:sample/schemas/ADDRESS.xsd"),
            locators(metadata.getDependencyRefs(customer, new ImpactAnalysisOptions().setTransitiveClosure())));
        assertEquals(List.of("ld:sample/PROFILE.ds"), locators(metadata.getDependentRefs(customer)));

        NodeRef address = refs.createSchemaRef("ld:sample/schemas/ADDRESS.xsd");
        assertEquals(List.of("ld:sample/schemas/CUSTOMER.xsd"), locators(metadata.getDependentRefs(address)));
        // Transitively, the dependents of ADDRESS.xsd run from CUSTOMER.xsd through CUSTOMER.ds
        // and PROFILE.xsd to PROFILE.ds, in that order.
        assertEquals(List.of("ld:sample/schemas/CUSTOMER.xsd", "ld:sample/CUSTOMER.ds", "ld:sample/schemas/PROFILE.xsd", "ld:sample/PROFILE.ds"),
            locators(metadata.getDependentRefs(address, new ImpactAnalysisOptions().setTransitiveClosure())));
        // A locator with no service behind it raises MetadataException rather than returning an
        // empty list.
        assertThrows(MetadataException.class,
            () -> metadata.getDependencyRefs(refs.createFunctionCollectionRef("ld:sample/NONE.ds")));
    }
}
