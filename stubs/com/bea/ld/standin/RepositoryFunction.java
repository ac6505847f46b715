/*
 * Part of the stand-in for the data service server's metadata repository: a function of a data
 * service file. Its kind comes from its function annotation; the repository holds no function
 * bodies, so every function is external.
 */
package com.bea.ld.standin;

import com.bea.ld.annotations.FunctionDocument;
import com.bea.ld.annotations.FunctionKindType;
import com.bea.ld.metadata.Function;
import com.bea.ld.metadata.FunctionCollectionRef;
import com.bea.ld.metadata.FunctionRef;
import com.bea.ld.metadata.Type;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

public class RepositoryFunction implements Function {
  private final QName qname;
  private final QName[] parameterNames;
  private final Type[] parameterTypes;
  private final Type returnType;
  private final FunctionDocument annotation;
  private final FunctionRef ref;
  private final FunctionCollectionRef collectionRef;

  RepositoryFunction(Repository repository, DataServiceCollection collection, QName qname,
                     QName[] parameterNames, Type[] parameterTypes, Type returnType, FunctionDocument annotation) {
    this.qname = qname;
    this.parameterNames = parameterNames;
    this.parameterTypes = parameterTypes;
    this.returnType = returnType;
    this.annotation = annotation;
    this.ref = repository.refs().createFunctionRef(qname, parameterNames.length);
    this.collectionRef = collection.getRef(repository);
  }

  public QName getQName() {
    return qname;
  }

  public char getKind() {
    FunctionDocument.Function f = annotation.getFunction();
    if (!f.isSetKind())
      return UNKNOWN;
    switch (f.getKind().intValue()) {
      case FunctionKindType.INT_READ:
        return READ;
      case FunctionKindType.INT_NAVIGATE:
        return NAVIGATE;
      case FunctionKindType.INT_PRIVATE:
        return PRIVATE;
      case FunctionKindType.INT_LIBRARY:
        return LIBRARY;
      default:
        return HAS_SIDE_EFFECTS;
    }
  }

  public boolean isExternal() {
    return true;
  }

  public FunctionRef getRef() {
    return ref;
  }

  public String getFunctionCollectionId() {
    return collectionRef.getLocator();
  }

  public FunctionCollectionRef getFunctionCollectionRef() {
    return collectionRef;
  }

  public int getArity() {
    return parameterNames.length;
  }

  public QName[] getParameterNames() {
    return parameterNames.clone();
  }

  public Type[] getParameterTypes() {
    return parameterTypes.clone();
  }

  public Type getReturnType() {
    return returnType;
  }

  public String getBody() {
    return null;
  }

  public XmlObject getAnnotation() {
    return annotation;
  }
}
