/*
 * Part of the stand-in for the data service server's metadata repository: a data service over a
 * relational source. The data source comes from the annotation's relationalDB element, the
 * catalog, schema and table from the native names of its first read function that has them.
 */
package com.bea.ld.standin;

import com.bea.ld.annotations.FunctionDocument;
import com.bea.ld.annotations.XdsDocument;
import com.bea.ld.metadata.RelationalXDS;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.apache.xmlbeans.XmlException;
import org.w3c.dom.Element;

public class RelationalDataServiceCollection extends DataServiceCollection implements RelationalXDS {

  RelationalDataServiceCollection(Repository repository, File file, Element root, XdsDocument annotation) throws IOException, XmlException {
    super(repository, file, root, annotation);
  }

  private FunctionDocument.Function nativeFunction() {
    for (Iterator it = getReadFunctions().iterator(); it.hasNext(); ) {
      FunctionDocument.Function f = ((FunctionDocument) ((RepositoryFunction) it.next()).getAnnotation()).getFunction();
      if (f.isSetNativeName())
        return f;
    }
    return FunctionDocument.Function.Factory.newInstance();
  }

  public String getCatalog() {
    return nativeFunction().getNativeLevel1Container();
  }

  public String getSchema() {
    return nativeFunction().getNativeLevel2Container();
  }

  public String getSchemaObject() {
    return nativeFunction().getNativeName();
  }

  public String getDataSource() {
    return xds().getRelationalDB().getName();
  }

  public String getSourceBindingProviderClassName() {
    return xds().getRelationalDB().getSourceBindingProviderClassName();
  }
}
